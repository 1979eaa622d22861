package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MagListView of lists whose rows carry their own remove action (the black list).
 */
public class SlideMagListView extends MagListView {

    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
