/*
 * Shows one CircleSortItem as a row. The constructor inflates circle_sort_item and keeps its icon,
 * name and des views, and bindView copies the item's three values into them.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/** The "circle_sort_item" row: one child section of a forum, with its icon, name and description. */
public class CircleSortItemDataView extends DataView<CircleSortItem> {

    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public CircleSortItemDataView(Context context) {
        super(context);
        View root = View.inflate(context, R.layout.circle_sort_item, null);
        setView(root);
        iconV = root.findViewById(R.id.sort_icon);
        nameV = root.findViewById(R.id.sort_name);
        desV = root.findViewById(R.id.sort_des);
    }

    @Override
    public void bindView(CircleSortItem data) {
        // R.color.image_def is passed as the icon's placeholder; bindView calls the item's getters
        // with no null check, so it needs a non-null item.
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }
}
