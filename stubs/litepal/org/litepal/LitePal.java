// Stand-in for LitePal (org.litepal, not served here): the calls the app makes, on the platform's
// SQLite. Each model class is a table of its own name, with a column for each String, number or
// boolean field of the class.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<String> tables = new HashSet<>();

    /** Opens the app's database; the application calls it once at start. */
    public static synchronized void initialize(Context context) {
        // Ignores litepal.xml: the database name and version are fixed and no tables are made up
        // front. LitePal takes both, and the mapped classes, from that file.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {}
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
        tables.clear();
    }

    /** A query whose first argument is the where clause and the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** The fields of [type] that are kept as columns. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
            Class<?> t = f.getType();
            if (t == String.class || t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /** The database, with the table of [type] made if it is not there yet. */
    public static synchronized SQLiteDatabase db(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = type.getSimpleName().toLowerCase();
        if (tables.add(table)) {
            // An existing table is kept as it is, so a field added to the class later gets no
            // column and read skips it. LitePal adds such columns when the version is raised.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) {
                Class<?> t = f.getType();
                String kind = t == String.class ? "TEXT" : (t == float.class || t == double.class || t == Float.class || t == Double.class) ? "REAL" : "INTEGER";
                sql.append(", ").append(f.getName().toLowerCase()).append(' ').append(kind);
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static void put(ContentValues values, Field f, Object owner) throws IllegalAccessException {
        Object v = f.get(owner);
        String name = f.getName().toLowerCase();
        if (v == null) values.putNull(name);
        else if (v instanceof Boolean) values.put(name, ((Boolean) v) ? 1 : 0);
        else if (v instanceof Float || v instanceof Double) values.put(name, ((Number) v).doubleValue());
        else if (v instanceof Number) values.put(name, ((Number) v).longValue());
        else values.put(name, v.toString());
    }

    public static void read(Cursor c, Field f, Object owner) throws IllegalAccessException {
        int i = c.getColumnIndex(f.getName().toLowerCase());
        if (i < 0 || c.isNull(i)) return;
        Class<?> t = f.getType();
        if (t == String.class) f.set(owner, c.getString(i));
        else if (t == int.class || t == Integer.class) f.set(owner, c.getInt(i));
        else if (t == long.class || t == Long.class) f.set(owner, c.getLong(i));
        else if (t == float.class || t == Float.class) f.set(owner, c.getFloat(i));
        else if (t == double.class || t == Double.class) f.set(owner, c.getDouble(i));
        else if (t == boolean.class || t == Boolean.class) f.set(owner, c.getInt(i) != 0);
    }
}
