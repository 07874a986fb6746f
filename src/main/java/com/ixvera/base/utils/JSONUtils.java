/*
 * Parses JSON into the given class with a new Gson, returning null instead of throwing on
 * malformed input.
 */
package com.ixvera.base.utils;

import com.google.gson.Gson;

public class JSONUtils {

    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
