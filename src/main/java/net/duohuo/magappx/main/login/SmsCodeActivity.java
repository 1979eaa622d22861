package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * What the screens that prove a phone by an SMS code (RegisterPhoneActivity, ChangePasswordActivity)
 * share: the country row, filled from the site settings and chosen in CountryChoiceActivity, and the
 * code button, which sends the request the screen makes (codeRequest) and counts down 60 seconds.
 */
abstract class SmsCodeActivity extends MagBaseActivity {

    private static final int country_choice = 6;

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.code_get)
    TextView codeGetV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;

    private JSONArray country;

    private boolean isCodeGetting = false;

    /**
     * Shows the first country of the site settings; the row is offered only when there is a choice.
     */
    void showCountry() {
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
    }

    /**
     * The code request of the screen (its URL and own params), or null once the user is told what
     * is missing.
     */
    abstract Net codeRequest();

    /**
     * Hears a refused code request.
     */
    void onCodeRefused(Result result) {
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        String region = isCodeGetting ? null : codeRegion();
        Net request = region == null ? null : codeRequest();
        if (request == null) {
            return;
        }
        isCodeGetting = true;
        request.param("country_code", region);
        request.param("phone", phoneV.getText().toString());
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    codeTime();
                } else {
                    isCodeGetting = false;
                    onCodeRefused(result);
                }
            }
        });
    }

    /**
     * The region a code request for the typed phone sends, or null once the user is told what is
     * missing (the region or the phone).
     */
    private String codeRegion() {
        String region = "";
        if (country != null && country.size() > 0) {
            region = country.size() > 1 ? regionV.getText().toString() : country.getJSONObject(0).getString("code");
            if (TextUtils.isEmpty(region)) {
                showToast(country.size() > 1 ? "请输入区号" : "请检查后台配置");
                return null;
            }
        }
        if (TextUtils.isEmpty(phoneV.getText().toString())) {
            showToast("请输入手机号");
            return null;
        }
        return region;
    }

    /**
     * Counts down 60 seconds on the code button; the button works again afterwards.
     */
    private void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object transfer, Integer state) {
                super.doInUI(transfer, state);
                if (state == 1) {
                    codeGetV.setText(transfer + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }
}
