/*
 * Lists a merchant's stores from businessStore with a paged DataPageAdapter, sending the userId
 * extra as user_id and drawing each StoreItem with a StoreDataView.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.StoreDataView;
import net.duohuo.magappx.circle.business.model.StoreItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A merchant's stores ("storeActivity", extra userId); a tap on one opens the map.
 */
public class StoreActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The adapter parses each entry as a StoreItem and draws it with a StoreDataView, and
        // next() asks for the first page.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessStore, StoreItem.class, StoreDataView.class);
        adapter.param("user_id", getIntent().getStringExtra("userId"));
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        adapter.next();
    }
}
