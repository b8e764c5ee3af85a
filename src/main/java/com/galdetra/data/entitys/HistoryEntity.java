/*
 * Room row for one visit to a dish's page: a generated id, the dish's title and image, the joined
 * paragraph text and a timestamp that HistoryDao.getAll sorts on, newest first.
 */
package com.galdetra.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One visit of a dish's page; context holds the page's paragraphs joined.
 */
@Entity
public class HistoryEntity {
    /**
     * Left at 0 before insert so Room assigns one; when two visits share a timestamp, getAll puts
     * the larger id first.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String imgUrl;
    private String context;
    /**
     * Sort key for getAll; rows with equal values fall back to id order.
     */
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
