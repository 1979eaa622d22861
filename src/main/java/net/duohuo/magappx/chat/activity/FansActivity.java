/*
 * Shows the fan list of a user. onCreate fills user_id from the signed-in user when no extra was
 * given, then initView builds a paging adapter on the fans endpoint, starts the first load and
 * installs a custom empty view. When the first page arrives, onLoadSuccess reads fans_count from
 * the response and puts it in the title.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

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

@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @Extra(name = "user_id")
    String user_id;

    @Extra(name = "action_name")
    String action_name;

    @Extra(name = "fans_count")
    String fansCount;

    @BindView(R.id.fans_listView)
    MagListView listView;

    @BindString(R.string.contact_fans)
    String contactFans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // The user_id extra is optional; when it is empty or missing, the signed-in user's id is
        // turned into a string, so 42 becomes "42".
        if (TextUtils.isEmpty(user_id)) {
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        initView();
    }

    private void initView() {
        // Rows are parsed as FansData and drawn by FansShowDataView; the callback is added before
        // next() starts loading, so the first page's result reaches onLoadSuccess.
        DataPageAdapter adapter = new DataPageAdapter(this,
                "https://app.forum.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);
        adapter.param("user_id", user_id);
        adapter.param("step",20);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        // The stub is inflated once here, and its image and text are replaced with the fans
        // picture and a fixed hint before it becomes the list's empty view.
        View emptyBox = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView image = emptyBox.findViewById(R.id.list_empty_image);
        TextView des = emptyBox.findViewById(R.id.list_empty_text);
        image.setImageResource(R.drawable.fans_empty);
        des.setText("积极发布内容，更容易获得粉丝哦");
        listView.setEmptyView(emptyBox);
    }


    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult() != null) {
            // Only page 1 updates the title. With fans_count "12" the title becomes contactFans
            // followed by "(12)". An empty count shows contactFans alone, and any exception while
            // reading the JSON leaves the title unchanged.
            if (page == 1) {
                try {
                    fansCount = task.getResult().json().getString("fans_count");
                    setTitle(TextUtils.isEmpty(fansCount) ? contactFans : (contactFans + "(" + fansCount + ")"));
                } catch (Exception e) {

                }
            }
        }
    }
}
