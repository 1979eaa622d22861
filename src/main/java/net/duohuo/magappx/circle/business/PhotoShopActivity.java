package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.widget.GridView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A merchant's album ("photoActivity", extras title and userId) in three columns. The cells read
 * the adapter's values as TypeBeans ("photo_shop_item") and hand the whole album to the viewer,
 * so every page of it is read.
 */
public class PhotoShopActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        setContentView(grid);
        setTitle(getIntent().getStringExtra("title"));
        final DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessPhoto, "photo_shop_item");
        adapter.param("user_id", getIntent().getStringExtra("userId"));
        adapter.addOnLoadSuccessCallBack((task, page) -> adapter.next());
        grid.setAdapter(adapter);
        adapter.next();
    }
}
