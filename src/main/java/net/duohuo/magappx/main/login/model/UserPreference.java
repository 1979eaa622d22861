package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user (Ioc singleton), kept in SharedPreferences so a login outlives the process.
 * userId 0 means nobody is logged in. Change the fields, then commit().
 */
public class UserPreference {

    public int userId;

    public String name;

    public String head;

    public String phone;

    public String token;

    /** The password given at the last login or register. */
    public String pswd;

    /** Whether the user manages the site's content. */
    public boolean isManage;

    private final SharedPreferences prefs;

    public UserPreference(Context context) {
        prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = prefs.getInt("userId", 0);
        name = prefs.getString("name", null);
        head = prefs.getString("head", null);
        phone = prefs.getString("phone", null);
        token = prefs.getString("token", null);
        pswd = prefs.getString("pswd", null);
        isManage = prefs.getBoolean("isManage", false);
    }

    public int getUserId() {
        return userId;
    }

    public void commit() {
        prefs.edit()
                .putInt("userId", userId)
                .putString("name", name)
                .putString("head", head)
                .putString("phone", phone)
                .putString("token", token)
                .putString("pswd", pswd)
                .putBoolean("isManage", isManage)
                .apply();
    }
}
