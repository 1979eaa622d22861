package net.duohuo.magappx.common.util;

/**
 * Request codes of the app's startActivityForResult calls. They differ from each other and from
 * the camera (4097) and album (4098) codes the picture helpers use.
 */
public class IntentUtils {
    public static final int code_image_zoom = 4100;
    public static final int code_start_userinfo = 4101;
    public static final int code_bg_came = 4102;
    public static final int code_bg_pick = 4103;
}
