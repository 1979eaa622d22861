package net.duohuo.magappx.common.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Which share platforms go through the share service (and count for the share task).
 */
public class ShareMediaUtil {

    /**
     * True for the WeChat, QQ and Weibo platforms the share service sends to.
     */
    public static boolean isUmengMedia(SHARE_MEDIA media) {
        return media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.QQ
                || media == SHARE_MEDIA.QZONE || media == SHARE_MEDIA.SINA;
    }
}
