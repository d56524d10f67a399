// Stand-in for LitePal (org.litepal, not served here): a where-query on a model's table.
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.Arrays;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The first row of [modelClass] that the where clause matches, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        try (Cursor c = LitePal.db(modelClass).query(modelClass.getSimpleName().toLowerCase(), null, where, args, null, null, "id", "1")) {
            if (!c.moveToFirst()) return null;
            T model = modelClass.getDeclaredConstructor().newInstance();
            for (Field f : LitePal.columns(modelClass)) LitePal.read(c, f, model);
            if (model instanceof LitePalSupport) ((LitePalSupport) model).baseObjId = c.getLong(c.getColumnIndex("id"));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
