package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows a place (extras "latitude", "longitude" as doubles, "title", "des") and hands it to a
 * map app for navigation. "isWatching" is true when the place is only looked at.
 */
public class ChatMapActivity extends MagBaseActivity {

    double latitude;
    double longitude;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_map);
        setTitle("位置");
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        title = intent.getStringExtra("title");
        ((TextView) findViewById(R.id.map_title)).setText(title);
        ((TextView) findViewById(R.id.map_des)).setText(intent.getStringExtra("des"));
        ((TextView) findViewById(R.id.map_position)).setText(latitude + ", " + longitude);
        findViewById(R.id.map_navigate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
    }

    /** Opens the place in a map app; without one a toast says so. */
    void navigate() {
        Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude
                + "?q=" + latitude + "," + longitude + "(" + Uri.encode(title == null ? "" : title) + ")"));
        if (map.resolveActivity(getPackageManager()) == null) {
            showToast("未安装地图应用");
            return;
        }
        startActivity(map);
    }
}
