/*
 * Keeps one Room database of dishes and page visits per process, opened lazily by the synchronized
 * getInstance, which is the only way callers reach the two DAOs. The first open on a database with
 * no dishes parses the fode.json asset with the shared Gson and bulk-inserts the result. Because
 * the builder allows main-thread queries, screens may call the DAOs directly without a background
 * thread.
 */
package com.galdetra.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.entitys.HistoryEntity;
import com.galdetra.data.utils.GsonInstance;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The app's one database. The screens query it on the main thread too, so that is allowed.
 */
@Database(entities = {FodeEntity.class, HistoryEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Set once by getInstance; until a process's first call it is null.
    private static DatabaseManager instance;

    public abstract FodeDao getFodeDao();

    public abstract HistoryDao getHistoryDao();

    /**
     * Opens the database; while it holds no dish, the recipe data file fode.json is loaded into it.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "fode.db")
                    .allowMainThreadQueries()
                    .build();
            // getLimit(1) fetches at most one row, so an empty list means the dish table was never
            // filled; a filled database skips the file on later launches.
            if (instance.getFodeDao().getLimit(1).isEmpty()) {
                try (Reader reader = new InputStreamReader(context.getAssets().open("fode.json"), StandardCharsets.UTF_8)) {
                    List<FodeEntity> fodes = GsonInstance.getInstance().getGson()
                            .fromJson(reader, new TypeToken<List<FodeEntity>>() {}.getType());
                    // Inserted in file order, so the generated ids follow that order and the
                    // id-sorted queries keep it.
                    instance.getFodeDao().insert(fodes);
                } catch (IOException e) {
                    // A read or parse failure surfaces as an unchecked exception from getInstance.
                    throw new IllegalStateException(e);
                }
            }
        }
        return instance;
    }
}
