package net.duohuo.magappx;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * The site settings, read from assets/site_config.json when Ioc first creates this object. Each
 * public field takes the JSON value of the same name; a missing key leaves the field's default.
 */
public class SiteConfig {

    public String make_friends_domain;

    public String pay_column_domain;

    /** JSON array of {country, code}. */
    public String countryCode;

    public int isOpenMoreData;

    public String open_invite_register;

    public String register_invite_code_required;

    public String global_invite_register_tip;

    /** "1" when the share task is on. */
    public String is_open_share_task;

    public String share_task_rule_link;

    public String mag_shop_coupon_url;

    /** JSON object {id, name}: the circle a recorded video is posted to. */
    public String jump_to_circle;

    /** Largest video to upload, in megabytes. */
    public int videoSize;

    public String global_video_compression_ratio;

    /** JPEG quality (0-100) of compressed pictures. */
    public int pic_compress_ratio;

    /** The tabs of the index page: {title, link}, the link naming a fragment of UrlSchemeProxy. */
    public JSONArray index_tabs;

    public SiteConfig(Context context) {
        try (InputStream in = context.getAssets().open("site_config.json")) {
            JSONObject json = JSON.parseObject(in, JSONObject.class);
            for (Field field : getClass().getFields()) {
                if (json.containsKey(field.getName())) {
                    field.set(this, json.getObject(field.getName(), field.getGenericType()));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot read site_config.json", e);
        }
    }

    public int getPicCompressRatio() {
        return pic_compress_ratio;
    }
}
