/*
 * Serves as the LRecyclerView load-more footer: the list calls the ILoadMoreFooter callbacks as
 * its paging state changes, and the view swaps its text and visibility. getFootView returns the
 * view itself, so one object is both the callback and the footer.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

import net.duohuo.core.util.IUtil;

/** The load-more footer: "正在加载..." while a page loads, "没有更多了" after the last, hidden otherwise. */
public class MagLoadingFooter extends TextView implements ILoadMoreFooter {

    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = IUtil.dip2px(context, 12);
        setPadding(0, padding, 0, padding);
        // RecyclerView layout params make the footer span the list's full width.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onReset() {
        setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        setText("正在加载...");
        setVisibility(View.VISIBLE);
    }

    /**
     * Once a page has loaded, the footer is hidden until the next load starts.
     */
    @Override
    public void onComplete() {
        setVisibility(View.GONE);
    }

    @Override
    public void onNoMore() {
        setText("没有更多了");
        setVisibility(View.VISIBLE);
    }

    @Override
    public View getFootView() {
        return this;
    }
}
