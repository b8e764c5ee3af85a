/*
 * Room type converter pair that stores a list of ContentBean as one JSON text column and parses it
 * back with the shared Gson instance; the anonymous TypeToken keeps the generic element type that
 * erasure would otherwise lose.
 */
package com.galdetra.data.utils;

import androidx.room.TypeConverter;

import com.galdetra.data.entitys.ContentBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ContentConver {
    @TypeConverter
    public  String objectToString(List<ContentBean> contents) {
        return GsonInstance.getInstance().getGson().toJson(contents);
    }

    @TypeConverter
    public List<ContentBean> stringToObject(String json) {
        Type listType = new TypeToken<List<ContentBean>>() {}.getType();
        return GsonInstance.getInstance().getGson().fromJson(json, listType);
    }

}
