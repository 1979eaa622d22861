package net.duohuo.magappx.common.util;

/**
 * Request codes for startActivityForResult shared by several screens. They differ from each other
 * and from the codes the screens use themselves (4097 camera, 4098 album, 4099 post).
 */
public class IntentUtils {

    public static final int code_image_zoom = 4101;

    public static final int code_start_userinfo = 4102;

    public static final int code_bg_came = 4103;

    public static final int code_bg_pick = 4104;
}
