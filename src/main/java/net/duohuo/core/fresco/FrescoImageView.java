package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * A SimpleDraweeView that loads a URL or a local file over a placeholder (a drawable or colour
 * resource; an empty URL shows just the placeholder), round when asked, decoded at the size given
 * by setWidthAndHeight, reporting to the controller listener given by setControllerListener.
 */
public class FrescoImageView extends SimpleDraweeView {

    private ResizeOptions resizeOptions;
    private ControllerListener controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadView(String url, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        load(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /** circle: shown as a circle (avatars), otherwise as loaded. */
    public void loadView(String url, int placeholderRes, boolean circle) {
        getHierarchy().setRoundingParams(circle ? RoundingParams.asCircle() : null);
        loadView(url, placeholderRes);
    }

    /** Loads the image file at path. */
    public void loadLocalImage(String path, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        load(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)));
    }

    /** Rounds the corners with the given radius in px. */
    public void asCircle(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** The size later loads are decoded at. */
    public void setWidthAndHeight(int width, int height) {
        resizeOptions = width > 0 && height > 0 ? new ResizeOptions(width, height) : null;
    }

    public void setControllerListener(ControllerListener listener) {
        controllerListener = listener;
    }

    private void load(Uri uri) {
        if (uri == null) {
            setController(null);
            return;
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(resizeOptions).build())
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }
}
