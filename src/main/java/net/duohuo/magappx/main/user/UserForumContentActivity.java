/*
 * Shows the current user's forum content in one list with two tabs: their posts, and their
 * replies. onCreate builds a shared header view and two paged adapters, one for posts and one for
 * replies, and requests the first page of both. The list starts on the posts adapter. Each tab
 * click restyles the two tab labels and underlines and then swaps the list's adapter and the
 * header's mode. While the screen is started, a "threadPost" event on the bus reloads the posts
 * adapter.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;

    @Inject
    EventBus bus;

    /**
     * A single header view serves both tabs: setData("forum") puts it in posts mode, and
     * setData(null) for replies.
     */
    UserPostHeadDataView userPostDataView;

    /**
     * Both adapters live for the whole activity, so switching tabs reattaches an already loaded
     * adapter instead of starting a new one.
     */
    private DataPageAdapter postAdapter;

    private DataPageAdapter replyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);

        setTitle("论坛帖子");

        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        // The header is added before the first setAdapter call, which the list needs in order to
        // show it.
        listview.addHeaderView(userPostDataView.getRootView());
        // Rows are parsed as FriendDynamicBean and drawn by FriendDynamicDataView; the request
        // carries type=1.
        postAdapter = new DataPageAdapter(this, "https://app.forum.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type", 1);
        // The user's own posts: each row offers its pin menu.
        postAdapter.set("isShowDigest", true);
        // cache() is called before next(), so the first page request runs with caching already
        // turned on.
        postAdapter.cache();
        postAdapter.next();
        listview.setAdapter(postAdapter);
        // The replies adapter loads its first page now but stays detached until the right tab is
        // chosen.
        replyAdapter = new DataPageAdapter(this, "https://app.forum.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 1);
        replyAdapter.cache();
        replyAdapter.next();
    }

    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        adapterRefresh(true);
    }
    @OnClick(R.id.show_layout)
    public void rightAdapter(){
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        adapterRefresh(false);
    }
    /**
     * true selects posts, false selects replies; only the adapter and header mode change, and no
     * new request is made here.
     */
    public void adapterRefresh(boolean isleft){
        if(isleft){
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
        }else{
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop under the same event name and class-name
        // key, so posts reload only while the screen is started, whichever tab is showing.
        bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("threadPost", getClass().getSimpleName());
    }

}
