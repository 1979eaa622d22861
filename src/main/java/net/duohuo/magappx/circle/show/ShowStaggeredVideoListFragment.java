/*
 * Lists a circle's show content in a two-column staggered grid that pages through the contentNewv3
 * endpoint, filtered by the circle_id argument. A load-success callback ends each refresh or
 * load-more and stops paging on a short page. Optional headers sit above the grid: a spacer, basic
 * info, active users, a top-forum cover and custom components. Each is built from a JSON string
 * argument and gated by circle_index_config. Setup happens entirely in onActivityCreated, so the
 * adapter and recycler view are null before it runs.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends TabFragment {


    MagRecycleAdapter recycleAdapter;

    MagScollerRecyclerView mRecyclerView = null;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Pages shorter than this end paging: 3 items sets no-more, 10 items lets the footer request
     * more.
     */
    private static final int REQUEST_COUNT = 10;

    private JSONObject params;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Found in the view returned by onCreateView, which getView() yields once that method has
        // run.
        mRecyclerView = getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        // Requesting the first page happens before the adapter is wrapped, the headers are added
        // and the success callback is registered below.
        recycleAdapter = new MagRecycleAdapter(getActivity(), "https://app.forum.example/mag/circle/v1/show/contentNewv3");
        recycleAdapter.param("circle_id", getArguments().getString("circle_id"));
        recycleAdapter.refresh();
        // The refreshable argument defaults to true when absent.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable",true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // Arguments hold JSON text; sections whose string is missing or empty are skipped by the
        // null and size checks that follow.
        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
        // Only the exact string "1" turns a section on; anything else, including no config, leaves
        // it off.
        boolean basicInformationFlag = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean activeListFlag = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));

        // Added before any other header, so it stays on top. Either flag alone adds it, even when
        // the flagged data is empty and no section follows.
        if (basicInformationFlag || activeListFlag){
            //占位用
            mLRecyclerViewAdapter.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        }

        //dataView
        if (circleInfomation != null && circleInfomation.size() > 0 && basicInformationFlag) {
            CircleBasicInfomationDataView circleBasicInfomationDataView = new CircleBasicInfomationDataView(getActivity());
            circleBasicInfomationDataView.setData(circleInfomation);
            mLRecyclerViewAdapter.addHeaderView(circleBasicInfomationDataView.getRootView());
        }
        if (activeUser != null && activeUser.size() > 0 && activeListFlag) {
            ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
            // These two keys are added into the parsed argument object before the data view
            // receives it.
            activeUser.put("type", "show");
            activeUser.put("circle_id", getArguments().getString("circle_id"));
            activeUserDataView.setData(activeUser);
            mLRecyclerViewAdapter.addHeaderView(activeUserDataView.getRootView());
        }

        //显示的对应首页的第一条帖子
        if (circleTopForum != null && circleTopForum.size() > 0) {
            // Both conditions must hold: top-forum data is non-empty and top_forum equals "1". The
            // cover size comes from the basic-information object.
            if ("1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
                CircleInfoCoverDataView dataView = new CircleInfoCoverDataView(getActivity());
                int coverPicWidth = SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width");
                int coverPicHeight = SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height");
                dataView.setParams(coverPicWidth, coverPicHeight);
                dataView.setData(circleTopForum);
                mLRecyclerViewAdapter.addHeaderView(dataView.getRootView());
            }
        }

        //自定义组件
        if (componentArray != null && componentArray.size() > 0) {
			// One new vertical container holds every custom component and is the last header, so
			// removeAllViews on it removes nothing.
			LinearLayout root = new LinearLayout(getContext());
			root.setOrientation(LinearLayout.VERTICAL);
			mLRecyclerViewAdapter.addHeaderView(root);
			root.removeAllViews();
			DataViewUtil.addView(root, componentArray);
        }

        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Called for each successful page load, first or later. A returned list with fewer
                // than REQUEST_COUNT items, for example 6, switches load-more off.
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not reshuffle items between the two
        // columns to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling reloads the first page; scrolling to the footer loads the next one.
                recycleAdapter.refresh();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });
    }

    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }

    @Override
    public void refresh() {
        // Page 1 again: the last page's no-more state goes, as refreshComplete drops it after a pull.
        mRecyclerView.setNoMore(false);
        super.refresh();
    }
}
