package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.bean.FansData;

/**
 * Opened through the "atFans" scheme: the fans of user_id (default the logged-in user) as
 * FansActivity lists them. A tap on a fan returns RESULT_OK with the fan's name and finishes.
 */
@SchemeName("atFans")
public class AtFansActivity extends FansActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ListView) findViewById(R.id.fans_listView)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header and footer rows carry no fan.
                Object fan = parent.getItemAtPosition(position);
                if (fan instanceof FansData) {
                    setResult(RESULT_OK, new Intent().putExtra("name", ((FansData) fan).getName()));
                    finish();
                }
            }
        });
    }
}
