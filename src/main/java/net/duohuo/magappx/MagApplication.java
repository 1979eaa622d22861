package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.circle.circle.dataview.CircleSortItemDataView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/** The app's start: Ioc, the site settings, Fresco. */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        // The site settings are read now, before anything touches API (its constants read them).
        Ioc.get(SiteConfig.class);
        // Java-only image pipeline: no native memory chunks, no native transcoder.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config);
        // Rows of the "circle_sort_item" type (BusinessInfoActivity's child sections).
        DataPageAdapter.registerType("circle_sort_item", CircleSortItem.class, CircleSortItemDataView.class);
    }
}
