package net.duohuo.magappx.common.pay.wxapi;

import android.os.Bundle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Entry point WeChat Pay opens with a payment result. No WeChat Pay SDK is part of this build, so
 * there is no result to read: the screen closes at once.
 */
public class UserWXPayEntryActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
