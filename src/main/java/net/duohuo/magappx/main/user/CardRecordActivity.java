/*
 * Lists the user's card records from the merchantCardList endpoint in a shared list layout, with a
 * grey background and extra top padding.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

@SchemeName("cardRecord")
public class CardRecordActivity  extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Applied in code because the shared list_activity layout is reused here.
        listView.setBackgroundColor(grey_bg);
        // dip2px converts 15dp into pixels for the device density, so the top gap looks the same
        // size on every screen.
        listView.setPadding(0, IUtil.dip2px(this, 15),0,0);

        setTitle("卡券记录");

        DataPageAdapter adapter = new DataPageAdapter(this, "https://app.magsite.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);
        // The first page is requested before the adapter is attached to the list.
        adapter.next();
        listView.setAdapter(adapter);

    }
}
