/*
 * Room queries over the dish table: a bulk insert for the first load, an update that stores the
 * collection flag, and reads by random pick, file order, cuisine, exact title and the collected
 * flag.
 */
package com.galdetra.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galdetra.data.entitys.FodeEntity;

import java.util.List;

@Dao
public interface FodeDao {
    /**
     * Rows come in with id 0, so autoGenerate gives each a new id.
     */
    @Insert
    void insert(List<FodeEntity> fodes);

    @Update
    void update(FodeEntity fode);

    /**
     * count dishes at random.
     */
    @Query("SELECT * FROM FodeEntity ORDER BY RANDOM() LIMIT :count")
    List<FodeEntity> queryFodes(int count);

    /**
     * The first count dishes of the data file.
     */
    @Query("SELECT * FROM FodeEntity ORDER BY id LIMIT :count")
    List<FodeEntity> getLimit(int count);

    /**
     * The dishes of one cuisine.
     */
    @Query("SELECT * FROM FodeEntity WHERE cuisine = :text ORDER BY id")
    List<FodeEntity> searchFodes(String text);

    /**
     * Exact match, unsorted; every row with that title is returned.
     */
    @Query("SELECT * FROM FodeEntity WHERE title = :title")
    List<FodeEntity> getByTitle(String title);

    /**
     * The collected dishes.
     */
    @Query("SELECT * FROM FodeEntity WHERE collection = 1 ORDER BY id")
    List<FodeEntity> getCollected();
}
