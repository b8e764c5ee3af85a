/*
 * Hands out one shared Gson, built when the class loads; DatabaseManager parses the dish file with
 * it.
 */
package com.galdetra.data.utils;

import com.google.gson.Gson;

/**
 * The app's one Gson.
 */
public class GsonInstance {
    private static final GsonInstance INSTANCE = new GsonInstance();
    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
