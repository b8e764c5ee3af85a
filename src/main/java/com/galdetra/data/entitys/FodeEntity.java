package com.galdetra.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.galdetra.data.utils.ContentConver;

import java.io.Serializable;
import java.util.List;

/**
 * One dish, as the recipe data file gives it; travels between screens as the "data" extra.
 */
@Entity
@TypeConverters(ContentConver.class)
public class FodeEntity implements Serializable {
    /**
     * The entity travels in Intent extras through Java serialization, so content's list and each
     * ContentBean in it must be Serializable too, or writing the extra fails.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Generated in insert order, so ORDER BY id keeps the data file's order.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    /**
     * The cuisine, as TwoMainFragment's tabs name it (粤菜 …).
     */
    private String cuisine;
    private String imgUrl;
    /**
     * Paragraphs (type "0") and images (type "1") of the dish's page, in order.
     */
    private List<ContentBean> content;
    /**
     * Stored as 1 or 0; changed after seeding through FodeDao.update, and seeding never runs again
     * on a table that holds rows, so the flag persists.
     */
    private boolean collection;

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

    public String getCuisine() {
        return cuisine;
    }

    public void setCuisine(String cuisine) {
        this.cuisine = cuisine;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
