package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user (Ioc singleton), kept in SharedPreferences so a login outlives the process.
 * userId 0 means nobody is logged in. Change the fields, then commit().
 */
public class UserPreference {

    public int userId;

    /** The password given at the last login or register. */
    public String pswd;

    /** Whether the user manages the site's content. */
    public boolean isManage;

    private final SharedPreferences prefs;

    public UserPreference(Context context) {
        prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = prefs.getInt("userId", 0);
        pswd = prefs.getString("pswd", null);
        isManage = prefs.getBoolean("isManage", false);
    }

    public int getUserId() {
        return userId;
    }

    public void commit() {
        prefs.edit()
                .putInt("userId", userId)
                .putString("pswd", pswd)
                .putBoolean("isManage", isManage)
                .apply();
    }
}
