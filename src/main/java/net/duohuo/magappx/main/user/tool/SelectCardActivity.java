/*
 * Lists cards in a paged list and turns a tap into an event. onCreate builds a DataPageAdapter on
 * url(), with one JSONObject per row drawn by CardDataView, adds the caller's "from" extra as a
 * request parameter, calls next() and attaches the adapter to the list. title() and url() are the
 * two hooks a subclass overrides to run the same flow on another list, as SelectTicketActivity
 * does.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Picks one of the user's cards to send: the tapped card goes out as the "send_card_success"
 * event (its JSON as the first param), which the waiting card wallet returns to its caller.
 * The "from" extra (who asks) is passed on to the list request.
 */
public class SelectCardActivity extends MagBaseActivity {
    /**
     * Assigned once in onCreate. The item listener reads it at tap time to check bounds and fetch
     * the tapped card.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(title());
        final MagListView listView = findViewById(R.id.listview);
        adapter = new DataPageAdapter(this, url(), JSONObject.class, CardDataView.class);
        // If the extra is absent, getStringExtra returns null and that null is passed as the
        // value.
        adapter.param("from", getIntent().getStringExtra("from"));
        adapter.next();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions include header views, so they are shifted back. For example, with
                // one header a tap at position 1 maps to card index 0.
                int index = position - listView.getHeaderViewsCount();
                // Taps on a header (index -1) or on any row past the loaded cards are ignored.
                if (index < 0 || index >= adapter.getCount()) {
                    return;
                }
                // The whole JSONObject of the tapped card is sent, and then the screen closes.
                // Nothing is passed back through setResult.
                Ioc.get(EventBus.class).fireEvent("send_card_success", adapter.getItem(index));
                finish();
            }
        });
    }

    /**
     * Overridden together with url() to reuse this screen; SelectTicketActivity supplies the
     * coupon title here.
     */
    protected String title() {
        return "选择卡券";
    }

    protected String url() {
        return API.User.userCardList;
    }

    /**
     * One card: its name and merchant.
     */
    public static class CardDataView extends DataView<JSONObject> {
        private final TextView titleV;
        private final TextView merchantV;

        public CardDataView(Context context) {
            super(context);
            setView(LayoutInflater.from(context).inflate(R.layout.select_card_item, null));
            titleV = getRootView().findViewById(R.id.card_title);
            merchantV = getRootView().findViewById(R.id.card_merchant);
        }

        @Override
        public void bindView(JSONObject card) {
            // Reads the "title" and "merchant_name" keys. fastjson's getString gives null for a
            // missing key, and TextView shows null as empty text.
            titleV.setText(card.getString("title"));
            merchantV.setText(card.getString("merchant_name"));
        }
    }
}
