/*
 * Wraps fastjson reads and parses so that bad input gives a default instead of an exception.
 * Single values come back as null, 0, 0f or false, and lookups in JSON objects, arrays, text and
 * beans come back as null. Most methods catch every exception, while the boolean readers avoid
 * exceptions by their null and type checks.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** JSON reads that never throw: missing objects, keys or bad text give null, 0 or false. */
public class SafeJsonUtil {

    /** true for true, "true", "1" or a non-zero number. */
    public static boolean getBoolean(Object value) {
        // The checks go from the most specific type down, so a Boolean or a Number never reaches
        // the text comparison below.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // This truncates to int first, so 0.5 gives 0 and reads as false, while 2.7 gives 2
            // and reads as true.
            return ((Number) value).intValue() != 0;
        }
        // Null becomes the empty string and so gives false; trimming lets " TRUE " match, while
        // "yes" or "2" give false.
        String s = value == null ? "" : value.toString().trim();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    public static boolean getBoolean(JSONObject json, String key) {
        // A null object gives false, and a missing key reads as null and so also gives false.
        return json != null && getBoolean(json.get(key));
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? null : json.getString(key);
    }

    public static int getInteger(JSONObject json, String key) {
        try {
            // The catch covers a value fastjson cannot convert to int, such as "abc", so it gives
            // 0 like a missing key does.
            return json == null ? 0 : json.getIntValue(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getFloat(String value) {
        try {
            // Null input throws NullPointerException here and text such as "x" throws
            // NumberFormatException, and both end in 0f; "1.5" gives 1.5f.
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        try {
            return json == null ? null : json.getJSONObject(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        try {
            // The bounds are checked before the lookup, so index -1 or size() gives null without
            // an exception; the catch covers an element that cannot be read as an object.
            return array == null || index < 0 || index >= array.size() ? null : array.getJSONObject(index);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseBean(JSONObject json, Class<T> cls) {
        try {
            // A conversion failure into cls gives null, just as a null object does.
            return json == null ? null : json.toJavaObject(cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            // Text that is not a JSON object gives null instead of throwing.
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            // Text that is not a JSON array gives null instead of throwing.
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }
}
