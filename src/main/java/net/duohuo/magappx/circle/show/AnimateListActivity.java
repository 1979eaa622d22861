/*
 * Shows a topic's activity ranking as a paged list of AnimateItem rows from the topic-user
 * endpoint, filtered by the topicId extra and cached by the adapter. A header view sits above the
 * rows. When page 1 loads successfully, onLoadSuccess reads the "initiator" object and the
 * "initiator_exist" flag from the response and passes the initiator to the header only when the
 * flag says it exists.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
    @BindView(R.id.listview)
    MagListView listview;
    private DataPageAdapter adapter;
    @Extra
    String topicId;
    AnimateHeadDataView headDataView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("话题活跃榜");
        adapter =new DataPageAdapter(getActivity(),"https://app.forum.example/mag/circle/v1/Show/pageTopicUserList" , AnimateItem.class, AnimateDataView.class);
        // Turns on the adapter's caching for this list.
        adapter.cache();
        // The topic filter is set before next() starts the first request, so the first page is
        // already filtered.
        adapter.param("topic_id",topicId);
        listview.setBackgroundResource(R.color.white);
        adapter.addOnLoadSuccessCallBack(this);
        listview.setAdapter(adapter);
        adapter.next();
        headDataView = new AnimateHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first page updates the header, so loading more pages leaves it as it is.
        if(page == 1){
            if(task.getResult()!=null&&task.getResult().success()){
                InitiatorItem initiatorItem  = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(task.getResult().json(),"initiator"), InitiatorItem.class);
                Integer initiatorExist = SafeJsonUtil.getInteger(task.getResult().json(),"initiator_exist");
                // A flag of 1 shows the parsed initiator, and any other number passes null to the
                // header.
                headDataView.setData(1 == initiatorExist ?  initiatorItem :null);
            }
        }
    }
}
