// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.IRefreshHeader (1.4.x API; not served by
// any registry): the pull-to-refresh header that LRecyclerView drives. The header sizes its own view.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    void onReset();

    void onRefreshing();

    /** offSet: this move's distance, sumOffSet: the whole pull so far (both already damped). */
    void onMove(float offSet, float sumOffSet);

    /** The finger is lifted: true when pulled far enough to refresh (the header then shows refreshing). */
    boolean onRelease();

    void refreshComplete();

    View getHeaderView();

    int getVisibleHeight();
}
