/*
 * Implements the list library's IRefreshHeader as a centred text inside a LinearLayout whose
 * layout height equals the pulled distance. onMove adds each offset to that height. onRelease
 * compares the height with a 50dp threshold and either holds the header at that height while
 * refreshing or collapses it to 0. refreshComplete and onReset collapse it and restore the pull
 * text.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import net.duohuo.core.util.IUtil;

/**
 * The pull-to-refresh header: as tall as it is pulled, a text telling whether letting go refreshes,
 * and held open while refreshing.
 */
public class MagRefreshHeader extends LinearLayout implements IRefreshHeader {

    private final TextView textV;
    /** A pull at least this tall refreshes. */
    private final int refreshHeight;
    private int visibleHeight;

    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Starts at height 0, so the header stays hidden until it is pulled.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        textV = new TextView(context);
        addView(textV);
        refreshHeight = IUtil.dip2px(context, 50);
    }

    private void setVisibleHeight(int height) {
        // Negative heights clamp to 0, so pushing back past closed keeps the header at 0.
        visibleHeight = Math.max(0, height);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = visibleHeight;
        setLayoutParams(params);
    }

    @Override
    public void onReset() {
        textV.setText("下拉刷新");
        setVisibleHeight(0);
    }

    @Override
    public void onRefreshing() {
        textV.setText("正在刷新...");
        setVisibleHeight(refreshHeight);
    }

    @Override
    public void onMove(float offSet, float sumOffSet) {
        // offSet may be negative; e.g. with a threshold of 150px, a height of 140 plus 15 gives
        // 155 and switches to the release text.
        setVisibleHeight(visibleHeight + (int) offSet);
        textV.setText(visibleHeight >= refreshHeight ? "松开刷新" : "下拉刷新");
    }

    @Override
    public boolean onRelease() {
        // A height exactly equal to the threshold counts as far enough to refresh.
        boolean refresh = visibleHeight >= refreshHeight;
        if (refresh) {
            onRefreshing();
        } else {
            onReset();
        }
        return refresh;
    }

    @Override
    public void refreshComplete() {
        onReset();
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getVisibleHeight() {
        // Matches the layout height that setVisibleHeight last applied.
        return visibleHeight;
    }
}
