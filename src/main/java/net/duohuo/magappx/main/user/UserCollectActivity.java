/*
 * Builds the collection list from a DataPageAdapter that pairs the userCollect endpoint with the
 * UserCollectItem model and UserCollectDataView rows. An inflated empty box shows whenever the
 * list has no rows.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * Opened through the "userCollection" scheme: the logged-in user's collections, page by page. A
 * row opens its link; a long press on it removes the collection.
 */
@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The black-list layout is reused here; it supplies both the listview and the empty_box
        // stub used below.
        setContentView(R.layout.activity_black_list);
        setTitle("我的收藏");
        ListView listView = findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userCollect, UserCollectItem.class, UserCollectDataView.class);
        // next() is called before the adapter is attached to the list.
        adapter.next();
        listView.setAdapter(adapter);
        // A ViewStub inflates only once. The inflated view becomes the list's empty view, so it
        // shows while the adapter holds no items.
        View empty = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ((TextView) empty.findViewById(R.id.list_empty_text)).setText("暂无收藏");
        listView.setEmptyView(empty);
    }
}
