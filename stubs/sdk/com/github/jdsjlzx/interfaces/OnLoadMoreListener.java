// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.OnLoadMoreListener (1.4.x API; not served by any registry).
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
