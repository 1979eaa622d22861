// Stand-in for LRecyclerView's com.github.jdsjlzx.recyclerview.LRecyclerView (1.4.x API; not served by
// any registry): a RecyclerView with a pull-to-refresh header and a load-more footer, shown through an
// LRecyclerViewAdapter. Pulling down at the top moves the header; releasing it far enough refreshes.
// Reaching the last item loads more, unless a refresh or load is running or there is no more.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Three flags gate the work: refreshing, loading and noMore. A pull released far enough, or
 * forceToRefresh, sets refreshing and calls the refresh listener; reaching the last item on a
 * downward scroll or when scrolling stops sets loading and calls the load-more listener, but only
 * while none of the three flags is set. The caller must end each with refreshComplete, which
 * clears whichever is running and, after a refresh, also clears noMore. setNoMore(true) ends a
 * load and blocks further loads until a refresh completes. The pageSize given to refreshComplete
 * is not read. While the header shows, a move is kept from RecyclerView's own scrolling.
 */
public class LRecyclerView extends RecyclerView {
    /** A pull moves the header by a third of the finger's way. */
    private static final float DRAG_RATE = 3f;

    private IRefreshHeader refreshHeader;
    private ILoadMoreFooter loadMoreFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMore;
    private float lastY = -1;
    private float pulled;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshHeader(IRefreshHeader header) {
        refreshHeader = header;
        header.onReset();
    }

    public void setLoadMoreFooter(ILoadMoreFooter footer) {
        loadMoreFooter = footer;
        footer.onReset();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).refreshHeader = refreshHeader;
            ((LRecyclerViewAdapter) adapter).footer = loadMoreFooter == null ? null : loadMoreFooter.getFootView();
        }
        super.setAdapter(adapter);
    }

    /** The refresh or load-more that was running has finished (pageSize: the page size asked for). */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            noMore = false;
            if (refreshHeader != null) {
                refreshHeader.refreshComplete();
            }
        }
        if (loading) {
            loading = false;
            if (loadMoreFooter != null) {
                loadMoreFooter.onComplete();
            }
        }
    }

    public void setNoMore(boolean noMore) {
        loading = false;
        this.noMore = noMore;
        if (loadMoreFooter != null) {
            if (noMore) {
                loadMoreFooter.onNoMore();
            } else {
                loadMoreFooter.onComplete();
            }
        }
    }

    /** Scrolls to the top and refreshes as a pull would. */
    public void forceToRefresh() {
        if (refreshing || loading || !pullRefreshEnabled || refreshListener == null) {
            return;
        }
        scrollToPosition(0);
        startRefresh();
    }

    /**
     * The first item is shown at its top, or nothing is shown. The refresh header before it, zero high
     * until pulled, does not count as shown.
     */
    public boolean isOnTop() {
        int first = firstVisible(getLayoutManager());
        View view = first < 0 ? null : getLayoutManager().findViewByPosition(first);
        return view == null || first <= (refreshHeader == null ? 0 : 1) && view.getTop() >= getPaddingTop();
    }

    private void startRefresh() {
        refreshing = true;
        if (refreshHeader != null) {
            refreshHeader.onRefreshing();
        }
        refreshListener.onRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshHeader == null || !pullRefreshEnabled || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float delta = (e.getRawY() - lastY) / DRAG_RATE;
                lastY = e.getRawY();
                if (isOnTop() && (delta > 0 || refreshHeader.getVisibleHeight() > 0)) {
                    pulled += delta;
                    refreshHeader.onMove(delta, pulled);
                    if (refreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (isOnTop() && refreshHeader.onRelease() && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            loadMoreAtEnd();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            loadMoreAtEnd();
        }
    }

    private void loadMoreAtEnd() {
        LayoutManager manager = getLayoutManager();
        if (loadMoreListener == null || manager == null || refreshing || loading || noMore
                || manager.getItemCount() == 0 || lastVisible(manager) < manager.getItemCount() - 1) {
            return;
        }
        loading = true;
        if (loadMoreFooter != null) {
            loadMoreFooter.onLoading();
        }
        loadMoreListener.onLoadMore();
    }

    private static int firstVisible(LayoutManager manager) {
        if (manager instanceof StaggeredGridLayoutManager) {
            int first = -1;
            for (int position : ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null)) {
                first = position >= 0 && (first < 0 || position < first) ? position : first;
            }
            return first;
        }
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        return -1;
    }

    private static int lastVisible(LayoutManager manager) {
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        return -1;
    }
}
