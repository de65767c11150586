/*
 * Stores and reads simple values in the private preferences file named "internet", and each call
 * opens that file from the given Context. Writes go through SharedPreferencesCompat, which uses
 * the Editor's apply method, found once by reflection, and falls back to commit. put and get
 * choose the typed accessor from the runtime class of the value or the default, so a key should be
 * read with a default of the same type it was written with.
 */
package com.elrivel.baselib.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPTool {
    public final String FILE_NAME = "internet";

    public SPTool() {
    }

    public void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is kept as its toString text, so get can read it back only with a
            // String default.
            editor.putString(key, object.toString());
        }
        // Nothing is saved until this call; the put above only stages the change in the editor.
        SharedPreferencesCompat.apply(editor);
    }

    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default or an unhandled type returns null without reading the key.
            return null;
        }

    }

    public void remove(Context context, String key) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();

        editor.remove(key);
        SharedPreferencesCompat.apply(editor);

    }

    public void clear(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();

        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public boolean contains(Context context, String key) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        return sp.contains(key);
    }

    public Map<String, ?> getAll(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        return sp.getAll();
    }

    // 兼容性工具类
    private static class SharedPreferencesCompat {

        /**
         * Resolved once when the nested class loads; it is null if Editor has no public apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();


        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply updates memory at once and writes to disk in the background, unlike
                    // commit, which blocks.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply is missing or its invocation throws one of the caught exceptions,
            // so the edits are then written synchronously.
            editor.commit();
        }

    }

}
