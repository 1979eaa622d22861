/*
 * Shows a create-topic entry for an IconName. Taps on it go to a BeanAdapter.OnItemClickListener
 * that the host sets, so the host receives the entry through the same item-click interface it uses
 * for list rows.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The head of the topic search: offers the typed topic, which does not exist yet, for creation.
 * Without data it shows nothing.
 */
public class SearchTopicHeadDataView extends DataView<IconName> {
    private final View boxV;
    private final TextView nameV;
    private BeanAdapter.OnItemClickListener onItemClickListener;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_topic_head, null));
        boxV = getRootView().findViewById(R.id.create_topic_box);
        nameV = getRootView().findViewById(R.id.create_topic_name);
        boxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is reported only when both a listener and bound data exist. The entry is
                // always reported at position 0, since the head holds a single item.
                if (onItemClickListener != null && getData() != null) {
                    onItemClickListener.onItemClick(getData(), 0);
                }
            }
        });
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bindView(IconName data) {
        // Null data hides the whole entry, and a view that is gone also receives no taps, so the
        // listener is not called.
        boxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            nameV.setText(data.getName());
        }
    }
}
