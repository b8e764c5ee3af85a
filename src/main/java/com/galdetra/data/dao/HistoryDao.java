/*
 * Room access to the visit table: reads all visits newest first or one by title, inserts and
 * deletes single visits, and clears the table.
 */
package com.galdetra.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.galdetra.data.entitys.HistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {
    /**
     * Newest first.
     */
    @Query("SELECT * FROM HistoryEntity ORDER BY timestamp DESC, id DESC")
    List<HistoryEntity> getAll();

    /**
     * The visit of that title, or null.
     */
    @Query("SELECT * FROM HistoryEntity WHERE title = :title LIMIT 1")
    HistoryEntity getByTitle(String title);

    /**
     * The id is generated, so a second visit to a stored title adds a new row.
     */
    @Insert
    void insert(HistoryEntity history);

    @Delete
    void delete(HistoryEntity history);

    @Query("DELETE FROM HistoryEntity")
    void deleteAll();
}
