/*
 * Lists a business circle's members with a paged DataPageAdapter over businessFans, using the
 * circle_id and fid extras and drawing each ShowMember with a BusinessMemberDataView. An EventBus
 * listener re-reads the list whenever businessManagerChange fires, and onDestroy removes that
 * listener.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessMemberDataView;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The members of a business circle ("businessMember", extras circle_id and fid). A row's admin
 * change or delete fires businessManagerChange, which re-reads the list.
 */
public class BusinessMemberActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Each row is a ShowMember drawn by a BusinessMemberDataView, and next() below asks for
        // the first page.
        adapter = new DataPageAdapter(this, API.Business.businessFans, ShowMember.class, BusinessMemberDataView.class);
        adapter.param("circle_id", getIntent().getStringExtra("circle_id"));
        adapter.param("fid", getIntent().getStringExtra("fid"));
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        adapter.next();
        // The listener is registered under the activity's simple class name, and onDestroy must
        // unregister it with the same event and name.
        Ioc.get(EventBus.class).registerListener(API.Event.businessManagerChange, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // refresh reloads the list so that an admin change or a removed member appears
                // without leaving the screen.
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops a later businessManagerChange event from refreshing the adapter of a
        // destroyed screen.
        Ioc.get(EventBus.class).unregisterListener(API.Event.businessManagerChange, getClass().getSimpleName());
    }
}
