/*
 * Inflates the icon_name_line layout once in the constructor and keeps its three child views for
 * reuse. bindView fills them for each IconName it receives, and the click listener set in the
 * constructor reads the bound data only when the tap happens.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * An "icon_name_line" row: icon, name and short text. A tap opens the row's link (a list with an
 * item listener handles the tap itself).
 */
public class IconNameLineDataView extends DataView<IconName> {
    private final FrescoImageView iconV;
    private final TextView nameV;
    private final TextView desV;

    public IconNameLineDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.icon_name_line, null));
        iconV = getRootView().findViewById(R.id.icon);
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data is looked up at tap time, not when the listener is created, so a view
                // rebound to another row opens that row's link.
                UrlScheme.toUrl(IconNameLineDataView.this.context, getData().getLink());
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // A null or empty description hides the text line, so the row shrinks to just icon and
        // name.
        desV.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
    }
}
