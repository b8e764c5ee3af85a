package com.galdetra.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ContentBean implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay readable across builds as long as this
     * value and the field layout are unchanged.
     */
    private static final long serialVersionUID = 11111L;
    private String ct;

    private String type;
    /**
     * 主键
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;


    public String getCt() {
        return ct;
    }

    public String getType() {
        return type;
    }

    public int get_id() {
        return _id;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
