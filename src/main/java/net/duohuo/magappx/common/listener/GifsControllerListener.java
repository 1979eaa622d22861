package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.magapp.R;

/**
 * Puts the GIF badge over an image when Fresco reports an animated final image, and removes it
 * for a still one.
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {
    private final SimpleDraweeView draweeView;
    private final Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        draweeView.getHierarchy().setControllerOverlay(
                animatable != null ? context.getResources().getDrawable(R.drawable.gif) : null);
    }
}
