/*
 * Shows the users that a user follows, using the same layout, row bean and row view as the fans
 * screen but a follows endpoint and the contact_follow title. onCreate defaults user_id to the
 * signed-in user before initView starts the first page load. onLoadSuccess then titles the screen
 * from follow_count on page 1.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @Extra(name = "user_id")
    String user_id;

    @Extra(name = "action_name")
    String action_name;

    /**
     * Filled from the fans_count extra, but page 1 overwrites it with the follow_count value from
     * the response.
     */
    @Extra(name = "fans_count")
    String fansCount;

    @BindView(R.id.fans_listView)
    MagListView listView;

    @BindString(R.string.contact_follow)
    String contactFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        if (TextUtils.isEmpty(user_id)) {
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        initView();
    }

    private void initView() {
        DataPageAdapter adapter = new DataPageAdapter(this,
                "https://app.forum.example/mag/user/v1/UserNotify/MyFollowsList", FansData.class, FansShowDataView.class);
        adapter.param("user_id", user_id);
        adapter.param("step",20);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        // The empty view keeps the stub's own image and text; nothing is customised here.
        View emptyBox = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        listView.setEmptyView(emptyBox);
    }


    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult() != null) {
            if (page == 1) {
                try {
                    // The count comes from follow_count; "5" gives contactFollow followed by
                    // "(5)". An empty value leaves just contactFollow, and a JSON error is
                    // swallowed with the title unchanged.
                    fansCount = task.getResult().json().getString("follow_count");
                    setTitle(TextUtils.isEmpty(fansCount) ? contactFollow : (contactFollow + "(" + fansCount + ")"));
                } catch (Exception e) {

                }
            }
        }
    }
}
