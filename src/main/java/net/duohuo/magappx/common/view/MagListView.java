package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;

/**
 * The app's list. Its footer (the "more" view) tells that further pages load; when the list is
 * scrolled to its end and its adapter is a DataPageAdapter with more pages, the next page is
 * loaded. hideMoreView() removes the footer and the loading for lists of one page.
 */
public class MagListView extends ListView implements AbsListView.OnScrollListener {

    private TextView moreV;
    private boolean moreShown;

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreV = new TextView(getContext());
        moreV.setGravity(Gravity.CENTER);
        int padding = IUtil.dip2px(getContext(), 12);
        moreV.setPadding(0, padding, 0, padding);
        moreV.setText("正在加载...");
        addFooterView(moreV, null, false);
        moreShown = true;
        setOnScrollListener(this);
    }

    public void hideMoreView() {
        if (moreShown) {
            removeFooterView(moreV);
            moreShown = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!moreShown || !(adapter instanceof DataPageAdapter)) {
            return;
        }
        DataPageAdapter pageAdapter = (DataPageAdapter) adapter;
        moreV.setText(pageAdapter.hasMore() ? "正在加载..." : "没有更多了");
        // The first page is the caller's to ask for; later ones load when the footer comes into view.
        if (pageAdapter.getPage() > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            pageAdapter.next();
        }
    }
}
