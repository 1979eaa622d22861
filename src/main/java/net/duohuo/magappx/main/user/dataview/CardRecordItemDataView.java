/*
 * Shows one CardRecordItem as a list row. The constructor inflates card_record_item once and keeps
 * its five child views in final fields, so bindView only copies the record's picture and four text
 * fields into them on each rebind, without searching the layout again.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * One card voucher record: the card's picture and name, its merchant, its state and time.
 */
public class CardRecordItemDataView extends DataView<CardRecordItem> {
    private final FrescoImageView picV;
    private final TextView titleV;
    private final TextView merchantV;
    private final TextView statusV;
    private final TextView timeV;

    public CardRecordItemDataView(Context context) {
        super(context);
        // No parent is passed to inflate, so the root's own layout_* attributes are not applied
        // here; the list that adds the row supplies its layout params.
        setView(LayoutInflater.from(context).inflate(R.layout.card_record_item, null));
        View root = getRootView();
        picV = root.findViewById(R.id.card_pic);
        titleV = root.findViewById(R.id.card_title);
        merchantV = root.findViewById(R.id.card_merchant);
        statusV = root.findViewById(R.id.card_status);
        timeV = root.findViewById(R.id.card_time);
    }

    @Override
    public void bindView(CardRecordItem item) {
        // The picture address goes to FrescoImageView.loadView along with R.color.image_def. The
        // status and time arrive as ready-made strings and are shown unchanged, so no formatting
        // happens in this class.
        picV.loadView(item.getPic(), R.color.image_def);
        titleV.setText(item.getTitle());
        merchantV.setText(item.getMerchantName());
        statusV.setText(item.getStatusStr());
        timeV.setText(item.getCreateTimeStr());
    }
}
