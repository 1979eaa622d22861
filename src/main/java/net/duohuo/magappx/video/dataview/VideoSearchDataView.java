/*
 * Renders one video search result from a VideoSearchItem: its cover, title and duration. The
 * constructor inflates the row, keeps the three views and sets one click listener, and bindView
 * refills the views for each item. A tap opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * One video search result: cover, title and duration; a tap opens the video's link.
 */
public class VideoSearchDataView extends DataView<VideoSearchItem> {

    FrescoImageView picV;
    TextView titleV;
    TextView durationV;

    public VideoSearchDataView(Context context) {
        super(context);
        // Inflated without a parent; the three views are looked up once here and reused on every
        // bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_search, null);
        setView(view);
        picV = view.findViewById(R.id.pic);
        titleV = view.findViewById(R.id.title);
        durationV = view.findViewById(R.id.duration);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData is read at click time, so after a rebind the tap follows the item
                // currently shown.
                UrlScheme.toUrl(context, getData().getLink());
            }
        });
    }

    @Override
    public void bindView(VideoSearchItem data) {
        // A missing cover shows the default image color.
        picV.loadView(data.getCover_pic_url(), R.color.image_def);
        titleV.setText(data.getTitle());
        durationV.setText(data.getDuration());
    }
}
