/*
 * Shows the signed-in user's personal center: a header view with the user's info above a list
 * filled from one request. onCreate sets up the navigator, builds the header, creates a
 * single-page cached adapter and registers bus listeners. When the first page loads successfully,
 * its data object is parsed as UserInfo and handed to the header. Bus events for sign, head,
 * account or login changes reload the adapter, "loginOut" and "change_pwd" close the screen, and a
 * successful result for IntentUtils.code_start_userinfo also reloads. All seven listeners are
 * removed in onDestroy under the same event names and class-name key.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    @Inject
    EventBus bus;
    @Inject
    UserPreference preference;
    @Inject
    DhDB db;

    /**
     * Must exist before loadData runs, because loadData adds its root view as the list header.
     */
    UserInfoHeadView userInfoHeadView;
    DataPageAdapter adapter;
    boolean isShowTiped = false;

    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setTitle("我的");
        getNavigator().hideLineV() ;
        getNavigator().setNaviBackTitle("首页") ;
        // Created before loadData because loadData attaches its root view to the list.
        userInfoHeadView = new UserInfoHeadView(this);
        loadData();
        setEventBus();

    }


    private void loadData() {
        // The header is added before setAdapter so the list shows it.
        listView.addHeaderView(userInfoHeadView.getRootView());
        // No bean or view class is passed here; the header is filled from the callback below
        // rather than from list rows.
        adapter = new DataPageAdapter(getActivity(), "https://app.forum.example/mag/user/v1/user/myCenter");
        adapter.cache();
        adapter.singlePage();
        listView.setAdapter(adapter);

        // Registered before next() so the result of that first request reaches the callback.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only page 1 updates the header, and a failed result leaves the header's current
                // data as it is.
                if (page != 1) {
                    return;
                }
                if(!task.getResult().success()){
                    return;
                }

                // The data object is turned back into JSON text and parsed into UserInfo; if
                // parsing yields null, an empty UserInfo is set so the header does not keep old
                // values.
                UserInfo userInfo = JSON.parseObject(task.getResult().getData().toJSONString(), UserInfo.class) ;
                if(userInfo != null) {
                    userInfoHeadView.setData(userInfo) ;
                } else {
                    userInfoHeadView.setData(new UserInfo());
                }
            }
        });

        // Starts the first request; hideMoreView then hides the list's more-loading view.
        adapter.next();
        listView.hideMoreView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserApi.checkLogin()) {
            DhDB db = Ioc.get(DhDB.class);
            int userId = preference.getUserId();
            db.queryList(DraftBean.class,
                    "userid='" + userId + "'").size();
        }
    }


    private void setEventBus() {
        // Each listener is keyed by event name plus this class's simple name; onDestroy removes
        // exactly these pairs.
        bus.registerListener("change_sign", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.clearEvents("loginOut") ;
        // A loginOut event closes this screen, and so does change_pwd below, rather than reloading
        // it.
        bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });

        bus.registerListener("changeUserHead", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });

        // The event name is matched exactly as written, three c's included, here and in onDestroy.
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Returns early if no bus was injected, so onDestroy does not fail when there is nothing
        // to unregister.
        if (bus == null) {
            return;
        }
        bus.unregisterListener("change_sign", getClass().getSimpleName());
        bus.unregisterListener("loginOut", getClass().getSimpleName());
        bus.unregisterListener("changeUserHead", getClass().getSimpleName());
        bus.unregisterListener("change_pwd", getClass().getSimpleName());
        bus.unregisterListener("switchAcccount", getClass().getSimpleName());
        bus.unregisterListener("addAccount", getClass().getSimpleName());
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored; only a successful return from the user-info
        // request code reloads the adapter.
        if(resultCode != RESULT_OK){
            return ;
        }
        if (requestCode == IntentUtils.code_start_userinfo) {
            adapter.refresh();
        }
    }

}
