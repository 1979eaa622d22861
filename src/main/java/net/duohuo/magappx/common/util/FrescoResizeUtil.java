package net.duohuo.magappx.common.util;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Loads small pictures (badges, icons) whose view takes the picture's own width-to-height ratio.
 */
public class FrescoResizeUtil {

    /**
     * Loads the url into the view and, once loaded, widens the view to the picture's ratio at the
     * view's height. An empty url hides the view.
     */
    public static void loadPic(final SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, android.graphics.drawable.Animatable animatable) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        if (info == null || params == null || info.getHeight() == 0 || params.height <= 0) {
                            return;
                        }
                        params.width = params.height * info.getWidth() / info.getHeight();
                        view.setLayoutParams(params);
                    }
                })
                .build());
    }
}
