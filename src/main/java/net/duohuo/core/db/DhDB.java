/*
 * Every public call first runs ensureTable for the bean's class, then maps between beans and rows
 * by reflection: values turns public fields into column values, read builds a bean from a cursor
 * row, and keyOf/setKey read or write the primary key. Two pieces of state are shared: the set of
 * classes whose table this instance has already created, and the weakly held map from beans to
 * hidden row keys. The public methods are synchronized on the instance, so one DhDB serializes its
 * own reads and writes.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's SQLite database: one table per bean class (created on first use), one column per
 * public field. The primary key is the bean's public integral field {@code id} when it has one
 * (0 = not stored yet; save fills it in); otherwise a hidden {@code _id} column whose value DhDB
 * remembers for each bean it has loaded or saved. {@code where} clauses are SQL with {@code ?}
 * placeholders for args and are used as given (they may carry their own order by / limit).
 */
public class DhDB {

    /**
     * Column name of the added key for classes without an integral public id field.
     */
    private static final String HIDDEN_KEY = "_id";

    private final SQLiteDatabase db;
    /**
     * Classes whose CREATE TABLE IF NOT EXISTS has already run on this instance, so the statement
     * runs once per class per DhDB.
     */
    private final Set<Class<?>> created = new HashSet<>();
    /**
     * Hidden-key values per bean, filled by read and setKey; WeakHashMap matches keys with
     * equals/hashCode and drops an entry once its bean is garbage collected.
     */
    private final Map<Object, Long> rowIds = Collections.synchronizedMap(new WeakHashMap<Object, Long>());

    public DhDB(Context context) {
        db = context.openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
    }

    /** Inserts the bean, or replaces its row when its primary key is already set. */
    public synchronized void save(Object bean) {
        Class<?> cls = bean.getClass();
        ensureTable(cls);
        ContentValues values = values(bean);
        // Example: a bean with id 0 has no key, so the row is inserted without an id column,
        // SQLite assigns one, say 5, and setKey writes 5 into id; saving it again passes id 5 and
        // replaces row 5.
        Long key = keyOf(bean);
        if (key != null) {
            values.put(keyColumn(cls), key);
        }
        // For an INTEGER PRIMARY KEY column SQLite's rowid is that column, so the returned row id
        // is the bean's key in both the id and the hidden-key cases.
        long rowId = db.insertWithOnConflict(table(cls), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        setKey(bean, rowId);
    }

    /** Rewrites the bean's row by primary key (a bean without one is saved as new). */
    public synchronized void update(Object bean) {
        Long key = keyOf(bean);
        if (key == null) {
            save(bean);
            return;
        }
        Class<?> cls = bean.getClass();
        ensureTable(cls);
        // values leaves the id field out, so only the other columns are rewritten; the key only
        // selects the row.
        db.update(table(cls), values(bean), keyColumn(cls) + " = ?", new String[]{String.valueOf(key)});
    }

    /** The first row matching where (null or empty: any row), or null. */
    public synchronized <T> T queryFrist(Class<T> cls, String where, Object... args) {
        // The SQL itself is not limited; query stops reading the cursor after the first row.
        List<T> list = query(cls, where, args, true);
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized <T> List<T> queryList(Class<T> cls, String where, Object... args) {
        return query(cls, where, args, false);
    }

    private <T> List<T> query(Class<T> cls, String where, Object[] args, boolean first) {
        ensureTable(cls);
        // An empty or null where selects the whole table; where is appended verbatim after WHERE.
        String sql = "SELECT * FROM " + table(cls) + (TextUtils.isEmpty(where) ? "" : " WHERE " + where);
        String[] sqlArgs = null;
        if (args != null && args.length > 0) {
            sqlArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                // SQLite binds each arg as text; a null arg stays null.
                sqlArgs[i] = args[i] == null ? null : String.valueOf(args[i]);
            }
        }
        List<T> out = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, sqlArgs)) {
            while (c.moveToNext()) {
                out.add(read(cls, c));
                if (first) {
                    break;
                }
            }
        }
        return out;
    }

    // ---- mapping ----

    private static String table(Class<?> cls) {
        // Example: a nested class a.b.Foo$Bar gets the table a_b_Foo_Bar.
        return cls.getName().replace('.', '_').replace('$', '_');
    }

    private static Field idField(Class<?> cls) {
        for (Field f : columns(cls)) {
            // Only a public, non-static, non-transient, non-final field named id of type int,
            // long, Integer or Long counts; an id of any other type is stored as an ordinary
            // column.
            if (f.getName().equals("id") && isIntegral(f.getType())) {
                return f;
            }
        }
        return null;
    }

    private static String keyColumn(Class<?> cls) {
        return idField(cls) != null ? "id" : HIDDEN_KEY;
    }

    private static boolean isIntegral(Class<?> t) {
        return t == int.class || t == long.class || t == Integer.class || t == Long.class;
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        // getFields returns public fields only, inherited ones included.
        for (Field f : cls.getFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !Modifier.isFinal(m)) {
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        // short and boolean share INTEGER with the key types; boolean is stored as 1 or 0 by
        // values.
        if (isIntegral(t) || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        // Strings and every other type, which values writes as JSON text.
        return "TEXT";
    }

    private void ensureTable(Class<?> cls) {
        if (created.contains(cls)) {
            return;
        }
        List<String> defs = new ArrayList<>();
        Field id = idField(cls);
        if (id == null) {
            defs.add(HIDDEN_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT");
        }
        for (Field f : columns(cls)) {
            // The id field keeps its place among the columns and becomes the autoincrement key;
            // the hidden key was added first only when there is no id field.
            defs.add(f.getName() + " " + sqlType(f.getType()) + (f.equals(id) ? " PRIMARY KEY AUTOINCREMENT" : ""));
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table(cls) + " (" + TextUtils.join(", ", defs) + ")");
        created.add(cls);
    }

    /** The bean's stored key, or null when it has none yet. */
    private Long keyOf(Object bean) {
        Field id = idField(bean.getClass());
        if (id == null) {
            return rowIds.get(bean);
        }
        try {
            Object v = id.get(bean);
            // A null or 0 id both mean the bean has no row yet.
            long key = v == null ? 0 : ((Number) v).longValue();
            return key == 0 ? null : key;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void setKey(Object bean, long key) {
        Field id = idField(bean.getClass());
        if (id == null) {
            rowIds.put(bean, key);
            return;
        }
        try {
            Class<?> t = id.getType();
            // For an int or Integer field the key is narrowed to int before being set.
            id.set(bean, t == int.class || t == Integer.class ? (Object) (int) key : (Object) key);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static ContentValues values(Object bean) {
        ContentValues cv = new ContentValues();
        for (Field f : columns(bean.getClass())) {
            // The id field is never written from the bean; save adds it explicitly only when it is
            // nonzero.
            if (f.getName().equals("id") && isIntegral(f.getType())) {
                continue;
            }
            try {
                Object v = f.get(bean);
                String name = f.getName();
                if (v == null) {
                    cv.putNull(name);
                } else if (v instanceof Boolean) {
                    cv.put(name, (Boolean) v ? 1 : 0);
                } else if (v instanceof Integer || v instanceof Long || v instanceof Short) {
                    cv.put(name, ((Number) v).longValue());
                } else if (v instanceof Float || v instanceof Double) {
                    cv.put(name, ((Number) v).doubleValue());
                } else if (v instanceof String) {
                    cv.put(name, (String) v);
                } else {
                    // Any other field type, e.g. a List or nested bean, is stored as its fastjson
                    // JSON string.
                    cv.put(name, JSON.toJSONString(v));
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return cv;
    }

    private <T> T read(Class<T> cls, Cursor c) {
        try {
            // Needs an accessible no-argument constructor, since setAccessible is not called here.
            T bean = cls.getDeclaredConstructor().newInstance();
            for (Field f : columns(cls)) {
                int i = c.getColumnIndex(f.getName());
                // A column missing from the table or holding NULL leaves the field at its
                // constructor default.
                if (i < 0 || c.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                Object v;
                if (t == int.class || t == Integer.class) {
                    v = c.getInt(i);
                } else if (t == long.class || t == Long.class) {
                    v = c.getLong(i);
                } else if (t == short.class || t == Short.class) {
                    v = c.getShort(i);
                } else if (t == boolean.class || t == Boolean.class) {
                    v = c.getInt(i) != 0;
                } else if (t == float.class || t == Float.class) {
                    v = c.getFloat(i);
                } else if (t == double.class || t == Double.class) {
                    v = c.getDouble(i);
                } else if (t == String.class) {
                    v = c.getString(i);
                } else {
                    // The generic type lets fastjson rebuild parameterized fields such as
                    // List<String> from the stored JSON.
                    v = JSON.parseObject(c.getString(i), f.getGenericType());
                }
                f.set(bean, v);
            }
            int k = c.getColumnIndex(HIDDEN_KEY);
            // The hidden key column exists only in tables of classes without an id field;
            // remembering it lets a later update or save target this row.
            if (k >= 0) {
                rowIds.put(bean, c.getLong(k));
            }
            return bean;
        } catch (Exception e) {
            throw new RuntimeException("DhDB cannot read " + cls.getName(), e);
        }
    }
}
