/*
 * Loads the profile once from getAllInfo and fills the text rows in bind. Each row's click opens
 * an action sheet, a text dialog, a date picker or another scheme screen, and update posts a
 * single key to userProfileUpdate. The avatar goes through PicView: picker and crop results come
 * back through onActivityResult and are handed to PicView. Its upload callback sets RESULT_OK and
 * fires changeUserHead.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.Locale;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * The profile editor: avatar, name, signature, sex, birth date, labels, other info and the
 * authentication, read from getUserInfo. Each change is saved through userProfileUpdate (the
 * avatar through PicView's upload); any saved change makes the screen return RESULT_OK.
 */
public class UserDetailActivity extends MagBaseActivity {
    /**
     * This is the request code passed to PicView.getPicFromPhoto; onActivityResult matches it,
     * together with IntentUtils.code_image_zoom, to route those results back to PicView.
     */
    static final int CODE_PICK = 4098;

    LinearLayout navigatorBar;
    FrescoImageView headV;
    TextView birthDateV;
    TextView nameV;
    TextView signatureV;
    TextView sexV;
    View sexLineV;
    View avatarLayoutV;
    View signatureLayoutV;
    TextView labelV;
    TextView otherInfoV;
    View labelLayoutV;
    View paddingV;
    View authenticationLayoutV;
    View paddingViewV;
    /**
     * white is the navigator bar colour, and boy and girl are the two sex labels; the sex sheet
     * relies on boy being listed first.
     */
    int white;
    String boy;
    String girl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        setTitle("个人资料");
        navigatorBar.setBackgroundColor(white);
        ((PicView) headV).setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                setResult(RESULT_OK);
                Ioc.get(EventBus.class).fireEvent("changeUserHead");
            }
        });
        // A failed or refused answer leaves the rows as the layout drew them.
        Net.url(API.User.getAllInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    bind(result.getData());
                }
            }
        });
    }

    private void bind(JSONObject user) {
        headV.loadView(user.getString("head"), R.drawable.default_avatar, true);
        nameV.setText(user.getString("name"));
        signatureV.setText(user.getString("signature"));
        // getIntValue yields 0 for a missing sex, and 0 or any value other than 1 or 2 shows an
        // empty label; for example, 2 shows girl.
        int sex = user.getIntValue("sex");
        sexV.setText(sex == 1 ? boy : sex == 2 ? girl : "");
        birthDateV.setText(user.getString("birth"));
        labelV.setText(user.getString("label"));
        otherInfoV.setText(user.getString("other_info"));
    }

    /**
     * Saves one profile field; on success shows the new value in view.
     */
    private void update(String key, Object value, final TextView view, final String shown) {
        Net request = Net.url(API.User.userProfileUpdate);
        request.param(key, value);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The row changes only after success, so a refused save keeps the old text.
                    // shown is passed separately from value because sex sends a number but shows a
                    // label.
                    view.setText(shown);
                    UserDetailActivity.this.setResult(RESULT_OK);
                }
            }
        });
    }

    public void sexLineClick(View v) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(boy + "," + girl, true);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                // The sheet lists boy then girl, so index 0 sends 1 and index 1 sends 2, the same
                // codes bind reads.
                update("sex", index + 1, sexV, index == 0 ? boy : girl);
            }
        });
        sheet.show(this);
    }

    public void avatarLayoutClick(View v) {
        ((PicView) headV).getPicFromPhoto(CODE_PICK);
    }

    public void signatureLayoutClick(View v) {
        final EditText editText = new EditText(this);
        editText.setText(signatureV.getText());
        new AlertDialog.Builder(this).setTitle("个性签名").setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The trimmed text is both sent and shown, and an empty signature is still
                        // sent.
                        String text = editText.getText().toString().trim();
                        update("signature", text, signatureV, text);
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    public void labelLayoutClick() {
        UrlSchemeProxy.tagedit(this).go();
    }

    public void authenticationLayoutClick() {
        UrlSchemeProxy.userAuthentication(this).go();
    }

    public void birthDateClick() {
        Calendar now = Calendar.getInstance();
        // The picker opens on today's month and day, twenty years back.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at zero, hence month + 1; for example, 5 May 1990
                // arrives as (1990, 4, 5) and is sent as 1990-05-05. Locale.US keeps the digits
                // ASCII.
                String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                update("birth", date, birthDateV, date);
            }
        }, now.get(Calendar.YEAR) - 20, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks and crops reach PicView; a cancelled picker leaves the avatar as
        // it was.
        if (resultCode == RESULT_OK && (requestCode == CODE_PICK || requestCode == IntentUtils.code_image_zoom)) {
            ((PicView) headV).onActivityResult(requestCode, data);
        }
    }
}
