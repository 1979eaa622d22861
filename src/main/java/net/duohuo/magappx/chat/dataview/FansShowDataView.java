/*
 * Turns one FansData into a list row. The constructor inflates item_fans once and keeps its avatar
 * and name views, and bindView fills them from each data item the DataView base passes in.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;

/**
 * A row of the fans or follows list: avatar and name.
 */
public class FansShowDataView extends DataView<FansData> {

    FrescoImageView headV;

    TextView nameV;

    public FansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_fans, null);
        setView(view);
        headV = view.findViewById(R.id.head);
        nameV = view.findViewById(R.id.name);
    }

    @Override
    public void bindView(FansData data) {
        // The avatar loads from the head address, with image_def as the placeholder color.
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
    }
}
