/*
 * Runs a phone-binding screen where the user enters a phone number and an SMS code, with an
 * optional country picker. The country list is parsed from SiteConfig.countryCode: one entry fixes
 * the dialing code, and several entries let the user pick one through CountryChoiceActivity.
 * codeGet posts a code request and, once the server reports success, starts a 60-second countdown
 * on the button that blocks repeat requests. onLogin submits the phone and code through
 * UserApi.loginByPhone and closes the screen when it succeeds. While resumed, a
 * "pic_captcha_success" event on the bus triggers the code request again.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int country_choice = 8;
    public static final String type_qq = "qq";
    public static final String type_wx = "wx";

    public static final String type_account = "account";

    /**
     * Wraps loginIcon and also acts as the busy flag that stops overlapping login requests.
     */
    LoadingIcon loadingIcon;

    /**
     * Null or empty when the site configuration has no usable list; codeGet depends on this field.
     */
    JSONArray country;

    @Inject
    EventBus bus;

    @Extra
    String type;
    @Extra
    String key;
    @Extra
    String value;

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.phone_clear) @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear) @ClickAlpha
    ImageView codeClearV;
    @BindView(R.id.login) @ClickAlpha
    RelativeLayout loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.code_get) @ClickAlpha
    TextView codeGetV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("绑定手机号");
        // Needs loginIcon, so it comes after setContentView.
        loadingIcon = new LoadingIcon(loginIcon);
        // Applies the initial clear-button visibility and login-text dimming before the user types
        // anything.
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // With zero or one country the picker row is hidden. A single country's code is still sent
        // by codeGet.
        if(country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        // The first entry is the default that the screen shows.
        if(country != null && !country.isEmpty()){
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }
        // Clears events under the key that the onResume listener watches.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry(){
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored. data is read without a null
        // check.
        if(RESULT_OK == resultCode && requestCode == country_choice){
            String country = data.getStringExtra("country");
            String region = data.getStringExtra("region");
            countryV.setText(country);
            regionV.setText(region);
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // Taps while a login is in flight are dropped.
        if(loadingIcon.isLoading()){
            return;
        }
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if(TextUtils.isEmpty(code)){
            showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();
        // The third argument is passed as an empty string. A failure only stops the spinner so the
        // user can retry, and a success also closes the screen.
        new UserApi(getActivity()).loginByPhone(phone, code,"",new UserApi.LoginCallBack() {


            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                finish();
            }
        });
    }

    /**
     * Set only after the server accepts a code request, and cleared on a network error and when
     * the countdown ends.
     */
    boolean isCodeGetting = false;

    @OnClick(R.id.code_get)
    public void codeGet(){
        // Drops taps during the countdown.
        if(isCodeGetting){
            return;
        }
        // With several countries, the region text on screen is sent. With one, the configured code
        // is used. With no or an empty config, an empty code is sent.
        String countryMobile = "";
        if(country != null && !country.isEmpty()) {
            if (country.size() > 1) {
                countryMobile = regionV.getText().toString();//取输入框的内容
                if(TextUtils.isEmpty(countryMobile)){
                    showToast("请输入区号");
                    return;
                }
            } else {
                // The single-country case uses the configured code even though the picker row is
                // hidden.
                countryMobile = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(countryMobile)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        // The phone check comes after the country checks, so a missing area code is reported
        // first.
        if(TextUtils.isEmpty(phoneV.getText().toString())){
            showToast("请输入手机号");
            return;
        }
        Net net = Net.url("https://app.site.example/mag/user/v1/user/phoneLoginCode");
        net.param("country_code",countryMobile);
        net.param("phone",phoneV.getText().toString());
        net.post(new Task<Result>(){

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                // A reply that is not a success leaves the flag false, so the user can tap again.
                if(result.success()){
                    codeTime();
                    isCodeGetting = true;
                }
            }
        });

    }


    public void  codeTime(){
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()){
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Publishes 60, 59, … 1 with what = 1, one value per second. For example, the
                // first update reads "60s后重新获取".
                for(int i=0;i < 60;i++){
                    transfer(60 - i,1);
                    try{
                        // An interrupted sleep is ignored, and the loop goes on to the next
                        // second.
                        Thread.sleep(1000);
                    }catch(Exception e){}
                }
            }

            @Override
            public void doInUI(Object value, Integer what) {
                super.doInUI(value, what);
                // Any update other than what = 1 restores the button label and allows a new
                // request.
                if(what == 1){
                    codeGetV.setText(value+"s后重新获取");
                }else{
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });

    }


    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        // Each clear icon shows only while its field has text. The login text is drawn at 0.6
        // alpha unless both the phone and code fields are filled.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);

        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText().toString())
                || TextUtils.isEmpty(codeV.getText().toString()) ? 0.6f : 1f);
    }

    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        // Relies on the layout placing the matching EditText at child index 1 of the clear
        // button's parent. Any other order makes the cast fail or clears the wrong view.
        ViewGroup viewGroup = (ViewGroup) v.getParent();

        EditText editText = (EditText) viewGroup.getChildAt(1);
        editText.setText("");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered under the simple class name so that onStop can remove the same listener. It
        // is registered again on every resume.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // A captcha success retries the code request, and it passes through the same
                // guards as a manual tap.
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
