// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.ILoadMoreFooter (1.4.x API; not served by
// any registry): the load-more footer that LRecyclerView drives.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    void onReset();

    void onLoading();

    void onComplete();

    void onNoMore();

    View getFootView();
}
