package com.gallavik.btmandroid.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallavik.btmandroid.core.app.BlockChain;

import java.util.Map;

/**
 * Two preference stores: "app" for the device and "user" for the signed-in user (cleared on
 * logout). A value is read back with the type it was put with (Integer, Long, String, Boolean or
 * Float).
 */
public final class ShandinjiPreference {

    private static SharedPreferences app() {
        return BlockChain.getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    private static SharedPreferences user() {
        return BlockChain.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static Object getApp(String key, Object defaultValue) {
        return get(app(), key, defaultValue);
    }

    public static void putApp(String key, Object value) {
        put(app(), key, value);
    }

    public static Object getUser(String key, Object defaultValue) {
        return get(user(), key, defaultValue);
    }

    public static void putUser(String key, Object value) {
        put(user(), key, value);
    }

    public static void removeUser(String key) {
        user().edit().remove(key).apply();
    }

    public static void clearUser() {
        user().edit().clear().apply();
    }

    private static Object get(SharedPreferences preferences, String key, Object defaultValue) {
        Map<String, ?> all = preferences.getAll();
        Object value = all.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * A null value removes the key; any other type is stored as its text.
     */
    private static void put(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
