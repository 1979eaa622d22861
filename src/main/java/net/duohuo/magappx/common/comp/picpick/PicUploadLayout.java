/*
 * Keeps pics and the child thumbnails in step. Each path given to addPics is both recorded and
 * added as a square thumbnail with a small right margin.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The row of pictures picked for upload, shown as thumbnails in pick order.
 */
public class PicUploadLayout extends LinearLayout {
    private final List<String> pics = new ArrayList<>();

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addPics(List<String> paths) {
        int size = IUtil.dip2px(getContext(), 60);
        // Paths are appended after earlier ones, never replacing them. A duplicate path gets a
        // second thumbnail.
        for (String path : paths) {
            pics.add(path);
            FrescoImageView picV = new FrescoImageView(getContext());
            picV.loadLocalImage(path, R.color.image_def);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = IUtil.dip2px(getContext(), 5);
            addView(picV, params);
        }
    }

    public List<String> getPics() {
        // Returns the live list itself, not a copy.
        return pics;
    }
}
