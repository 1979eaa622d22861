package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a post title into styled text: "#topic#" parts in the link colour, and a "置顶" badge in
 * front of pinned posts.
 */
public class TextFaceUtil {
    private static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");
    private static final Pattern WEB_LINK = Pattern.compile("https?://[^\\s#]+");
    private static final int LINK = Color.parseColor("#3F7CD6");
    private static final int BADGE = Color.parseColor("#FF5A5F");

    /**
     * top is 1 when the badge applies (any other value leaves it out); the callers pass -1 for
     * the third value.
     */
    public static CharSequence parseTopicAndTopLink(String text, int top, int unused) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (top == 1) {
            sb.append("置顶 ");
            sb.setSpan(new ForegroundColorSpan(BADGE), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (TextUtils.isEmpty(text)) {
            return sb;
        }
        int offset = sb.length();
        sb.append(text);
        Matcher m = TOPIC.matcher(text);
        while (m.find()) {
            sb.setSpan(new ForegroundColorSpan(LINK), offset + m.start(), offset + m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * A post's text: faces are emoji already (FaceLayout puts them in), "#topic#" parts take the
     * link colour, and web links open when tapped.
     */
    public static CharSequence parseFaceLink(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(parseTopicAndTopLink(text, -1, -1));
        Matcher m = WEB_LINK.matcher(sb);
        while (m.find()) {
            sb.setSpan(new URLSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
