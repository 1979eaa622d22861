package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The thumbnail of a video attached for upload; it keeps the video's path.
 */
public class VideoUploadView extends FrescoImageView {
    private String video;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(String path) {
        video = path;
        loadLocalImage(path, R.color.image_def);
    }

    public String getVideo() {
        return video;
    }
}
