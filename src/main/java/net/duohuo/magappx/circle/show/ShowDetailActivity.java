/*
 * Builds its layout in code: a vertical box is set as the content view. Once the contentView
 * request for the intent's id succeeds, a text view with the description is added, followed by the
 * share data view's root. On a failed result nothing is added, and the box stays empty under the
 * title.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A show content's detail ("showView", extra id): the post's text above its share panel, from
 * API.Show.contentView.
 */
public class ShowDetailActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the callback can add views to it after onCreate has returned.
        final LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        setContentView(box);
        setTitle("详情");
        Net.url(API.Show.contentView).param("id", getIntent().getStringExtra("id")).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The result data is parsed into ShowDetail. The text view is added before the
                    // share panel, and that order sets their top-to-bottom placement.
                    ShowDetail detail = SafeJsonUtil.parseBean(result.getData(), ShowDetail.class);
                    TextView textV = new TextView(ShowDetailActivity.this);
                    textV.setText(detail.getDes());
                    box.addView(textV);
                    ShowDetailShareDataView shareV = new ShowDetailShareDataView(ShowDetailActivity.this);
                    shareV.setData(detail);
                    box.addView(shareV.getRootView());
                }
            }
        });
    }
}
