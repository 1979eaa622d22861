package net.duohuo.magapp.chat.database;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * Gives the chat code its database: the app's DhDB.
 */
public class DbUtil {

    private static DbUtil instance;

    public static synchronized DbUtil getInstance() {
        if (instance == null) {
            instance = new DbUtil();
        }
        return instance;
    }

    public DhDB getDb() {
        return Ioc.get(DhDB.class);
    }
}
