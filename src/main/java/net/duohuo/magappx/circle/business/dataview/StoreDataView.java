/*
 * Lists one store location as a title and a place description, and opens the map screen centred on
 * that place when the row is tapped. bindView keeps the bound item because the click handler takes
 * its coordinates and texts from it.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.business.model.StoreItem;

public class StoreDataView extends DataView<StoreItem> {

    /**
     * These ids come from net.duohuo.core.R, while the layout and the click id come from
     * net.duohuo.magapp.R, so store_item must use ids that resolve to the same values.
     */
    @BindView(R.id.title)
    TextView name;
    @BindView(R.id.content)
    TextView contentV;
    /**
     * Set only in bindView; a click before the first bind would dereference null.
     */
    StoreItem item;

    public StoreDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.store_item, null));
    }

    @Override
    public void bindView(StoreItem data) {
        item = data;
        name.setText(data.getTitle());
        contentV.setText(data.getPlaceDes());
    }


    @OnClick(net.duohuo.magapp.R.id.layout)
    public void click() {

        // isWatching is sent as true together with the lat/lng and texts of the stored item, not
        // from getData().
        Intent intent = new Intent(context, ChatMapActivity.class);
        intent.putExtra("latitude", item.getLat());
        intent.putExtra("longitude", item.getLng());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("des", item.getPlaceDes());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }
}
