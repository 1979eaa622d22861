package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows a place: extras "latitude", "longitude" (doubles), "title" and "des". "isWatching" is
 * true when the place is only looked at.
 */
public class ChatMapActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_map);
        setTitle("位置");
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.map_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.map_des)).setText(intent.getStringExtra("des"));
        ((TextView) findViewById(R.id.map_position)).setText(intent.getDoubleExtra("latitude", 0) + ", " + intent.getDoubleExtra("longitude", 0));
    }
}
