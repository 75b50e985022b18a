package com.dalvorio.sdjandroid.common;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;

/**
 * JSON to beans and back, with one shared Gson.
 */
public class DataConverter {

    public static Gson mGson = new Gson();

    /**
     * Text that is not JSON of the bean's shape throws JSONException.
     */
    public static <T> T getSingleBean(String json, Class<T> cls) throws JSONException {
        try {
            return mGson.fromJson(json, cls);
        } catch (JsonParseException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public static String toJson(Object object) {
        return mGson.toJson(object);
    }
}
