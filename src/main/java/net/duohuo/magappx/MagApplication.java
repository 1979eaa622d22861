package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.circle.business.dataview.GridViewPhotoDataView;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.circle.circle.dataview.CircleSortItemDataView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.dataview.IconNameLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/** The app's start: Ioc, the site settings, Fresco. */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        // The site settings are read now, before anything touches API (its constants read them).
        Ioc.get(SiteConfig.class);
        Net.userAgent = API.getUserAgent(null);
        // Java-only image pipeline: no native memory chunks, no native transcoder.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config);
        // List row types: a list item's "type" (or a typed adapter's type) names the DataView that shows it.
        DataPageAdapter.registerType("circle_sort_item", CircleSortItem.class, CircleSortItemDataView.class);
        DataPageAdapter.registerType("icon_name_line", IconName.class, IconNameLineDataView.class);
        DataPageAdapter.registerType("forum_item", ForumDataItem.class, ForumItemDataView.class);
        DataPageAdapter.registerType("forum_normal", ForumDataItem.class, FroumDataViewStyleNormal.class);
        DataPageAdapter.registerType("forum_friend", ForumDataItem.class, FroumDataViewStyleFriend.class);
        DataPageAdapter.registerType("photo_shop_item", GridViewPhotoItem.class, GridViewPhotoDataView.class);
    }
}
