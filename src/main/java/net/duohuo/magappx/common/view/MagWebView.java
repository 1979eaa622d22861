package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view (rich descriptions).
 */
public class MagWebView extends WebView {

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
