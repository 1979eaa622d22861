// Stand-in for LRecyclerView's com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter (1.4.x API; not
// served by any registry): wraps the list's own adapter with, in order, the refresh header, the header
// views, the adapter's items and the load-more footer. Headers and footer span every column.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_FIRST = 10002;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    /** Set by LRecyclerView.setAdapter. */
    IRefreshHeader refreshHeader;
    View footer;

    public LRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    private int before() {
        return (refreshHeader != null ? 1 : 0) + headers.size();
    }

    @Override
    public int getItemCount() {
        return before() + inner.getItemCount() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        int header = position - (refreshHeader != null ? 1 : 0);
        if (header < headers.size()) {
            return TYPE_HEADER_FIRST + header;
        }
        int item = position - before();
        return item < inner.getItemCount() ? inner.getItemViewType(item) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_REFRESH_HEADER) {
            view = refreshHeader.getHeaderView();
        } else if (viewType == TYPE_FOOTER) {
            view = footer;
        } else if (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + headers.size()) {
            view = headers.get(viewType - TYPE_HEADER_FIRST);
        } else {
            return inner.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int item = position - before();
        if (item >= 0 && item < inner.getItemCount()) {
            inner.onBindViewHolder(holder, item);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int item = holder.getLayoutPosition() - before();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Only a staggered grid gets full-span headers and footer in this stub, while the
        // library's adapter also makes them span every GridLayoutManager column.
        if ((item < 0 || item >= inner.getItemCount()) && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
