/*
 * Stores typed values and Gson-serialized objects in the private preferences file "share_data",
 * letting the value's runtime type choose the editor or getter method. Every call looks up the
 * file through the passed Context, and writes use apply, so they are queued for disk but visible
 * to reads at once. A key must be read with a default of the same type it was written with, and
 * objects from saveObject are read back with readObject.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SPUtils {
    private static final String FILE_NAME = "share_data";
    private static final SPUtils instance = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer, Long and Float get their own editor methods; every other value goes
     * through the String cast, so only a String or null suits that branch.
     */
    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /**
     * The default's type picks the getter, so get(ctx, "n", 0) reads an int and returns a boxed
     * Integer; a String or null default reads a string.
     */
    public Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = getSp(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public void saveObject(Context context, String key, Object object) {
        getSp(context).edit().putString(key, new Gson().toJson(object)).apply();
    }

    /**
     * Returns the stored text as is when nothing is stored or clazz is String; otherwise Gson
     * builds an instance of clazz from the stored JSON.
     */
    public Object readObject(Context context, String key, Class<?> clazz) {
        String value = getSp(context).getString(key, null);
        if (value == null || clazz == String.class) {
            return value;
        }
        return new Gson().fromJson(value, clazz);
    }

    public void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
