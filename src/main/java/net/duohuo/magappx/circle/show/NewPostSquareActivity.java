/*
 * Shows the newest posts as a paged feed of FriendDynamicBean rows. Above the feed are a spacer
 * header and a header view that displays the first post of page 1. Four share values taken from
 * the intent extras, each empty when absent, are copied onto that first post before it reaches the
 * header. The header can dismiss itself through its cancel callback, which removes it from the
 * list.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity  {
    NewPostSquareDataView newPostSquareDataView;
    DataPageAdapter  adapter ;
    @BindView(R.id.listview)
    MagListView listView;

    @Extra(def = "")
    String des;
    @Extra(def = "")
    String picurl;
    @Extra(def = "")
    String title;
    @Extra(def = "")
    String linkurl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_post_square_activity);
        setTitle("新帖广场");
        newPostSquareDataView = new NewPostSquareDataView(this);
        // The spacer is added first, so it sits above the post header.
        listView.addHeaderView(View.inflate(getActivity(), R.layout.list_head_interval, null));
        listView.addHeaderView(newPostSquareDataView.getRootView());
        adapter = new DataPageAdapter(getActivity(),"https://app.forum.example/mag/circle/v1/circle/newCardActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.set("type","newPost");
        adapter.next();
        listView.setAdapter(adapter);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // The header shows the newest post: the first item of page 1.
                if(page == 1 && task.getResult().success()){
                    // The result list is serialized back to JSON text and parsed with fastjson
                    // into typed beans.
                    List<FriendDynamicBean> beans = JSON.parseArray(task.getResult().getList().toJSONString(), FriendDynamicBean.class);
                 // An empty first page leaves the header without data.
                 if(beans.size()>0){
                     FriendDynamicBean bean = beans.get(0);
                     // These share fields come from the extras declared above and default to empty
                     // strings when the caller passes none.
                     bean.setShareDes(des);
                     bean.setShareLinkurl(linkurl);
                     bean.setSharepicurl(picurl);
                     bean.setShareTitle(title);
                     newPostSquareDataView.setData(bean);
                 }
                }
            }
        });
        newPostSquareDataView.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                // Removing the header by its root view takes it out of the list, and
                // notifyDataSetChanged makes the list redraw without it.
                listView.removeHeaderView(newPostSquareDataView.getRootView());
                adapter.notifyDataSetChanged();
            }
        });
    }


}
