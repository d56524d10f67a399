// Stand-in for LitePal (org.litepal, not served here): a model kept as a row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    /** The row's id; 0 until the model is saved. */
    public transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the model, or updates its row once it has one. */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field f : LitePal.columns(getClass())) LitePal.put(values, f, this);
            String table = getClass().getSimpleName().toLowerCase();
            if (isSaved()) {
                LitePal.db(getClass()).update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                baseObjId = LitePal.db(getClass()).insert(table, null, values);
            }
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
