/*
 * Shows a tab page with a two-column staggered grid whose items a MagRecycleAdapter loads from a
 * content endpoint, filtered by the "circle_id" argument. onActivityCreated builds the list: it
 * sets the refresh header and load-more footer, starts the first load, and wraps the adapter in an
 * LRecyclerViewAdapter. It then routes pull-to-refresh to adapter.refresh() and load-more to
 * adapter.next(). After each successful load it ends the refresh animation and stops load-more
 * once a page comes back short. The tab host's refresh() either forces a reload at the top of the
 * list or scrolls back there first.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

public class MagTestFragment2 extends TabFragment {

	 MagScollerRecyclerView mRecyclerView = null;

	 MagRecycleAdapter recycleAdapter;
	 LRecyclerViewAdapter mLRecyclerViewAdapter = null;

	 /**
	  * Used both as the count passed to refreshComplete and as the size below which a returned
	  * page counts as the last one.
	  */
	 private static final int REQUEST_COUNT = 10;


    @Nullable
    @Override
	 public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		 // Inflated without a parent, so the layout's root layout parameters are not applied
		 // against the container.
		 return inflater.inflate(R.layout.mag_test_fragment, null);
	 }


	 @Override
	 public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		 super.onActivityCreated(savedInstanceState);
		 // The view exists by now because onCreateView has returned, so findViewById can find the
		 // list.
		 mRecyclerView = getView().findViewById(R.id.list);

		 mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
		 mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
		 recycleAdapter = new MagRecycleAdapter(getActivity(), "https://app.site.example/mag/circle/v2/show/contentVideo" );
		 // Requires fragment arguments carrying "circle_id"; getArguments() is used without a null
		 // check here and again below.
		 recycleAdapter.param("circle_id", getArguments().getString("circle_id"));
		 // The first load starts before the adapter is attached to the list and before the load
		 // callback is added.
		 recycleAdapter.refresh();
		 // Pull-to-refresh stays on unless the arguments set "refreshable" to false.
		 mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable",true));
		 mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
		 mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		 recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			 @Override
			 public void onLoadSuccess(Task task, int dataSize) {
				 // The check uses the size of the result list, not the dataSize parameter. For
				 // example, a page of 7 items is fewer than 10, so load-more is switched off. A
				 // page of exactly 10 leaves it on, and the next request may return nothing.
				 mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
					 mRecyclerView.setNoMore(true);
				 }
			 }
		 });
		 // Two columns, scrolling vertically.
		 StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
		 layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
		 // GAP_HANDLING_NONE keeps items from being moved between columns to fill gaps after
		 // scrolling.
		 layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

		 mRecyclerView.setLayoutManager(layoutManager);
		 mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
			 @Override
			 public void onRefresh() {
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

	 /**
	  * 刷新 回调
	  */
	 @Override
	 public void refresh() {
		 // Before onActivityCreated the list is null, so a tab refresh request at that point does
		 // nothing.
		 if(mRecyclerView != null) {
			 // At the top, a forced refresh reloads the data. Otherwise the list only scrolls to
			 // the first item, and a second request is needed to reload.
			 if (mRecyclerView.isOnTop()) {
				 mRecyclerView.forceToRefresh();
			 }else{
				 mRecyclerView.smoothScrollToPosition(0);
			 }

		 }
	 }

}
