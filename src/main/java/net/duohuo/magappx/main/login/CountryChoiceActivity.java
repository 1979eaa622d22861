/*
 * Builds a picker list from the site config's countryCode JSON array and returns the tapped entry
 * to the caller as an activity result. The parsed array is kept in a field so that the click
 * handler can map a row position straight back to its entry.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Lists the countries of the site settings (countryCode); a tap returns RESULT_OK with the extras
 * "country" (the name) and "region" (the dial code).
 */
public class CountryChoiceActivity extends MagBaseActivity {

    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_choice_activity);
        setTitle("选择国家和地区");
        // A null parse result is replaced by an empty array, so neither the loop nor the click
        // handler sees null. The list then simply shows no rows.
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if (country == null) {
            country = new JSONArray();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < country.size(); i++) {
            // Row text is the name, a space and the code, e.g. country "Chile" with code "+56"
            // gives "Chile +56". The row index equals the array index, which onItemClick relies
            // on.
            names.add(country.getJSONObject(i).getString("country") + " " + country.getJSONObject(i).getString("code"));
        }
        ListView listV = findViewById(R.id.list);
        listV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("country", country.getJSONObject(position).getString("country"));
                data.putExtra("region", country.getJSONObject(position).getString("code"));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
