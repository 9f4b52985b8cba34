package me.greenlight.platform.refresh.google.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Google Places web service model, filled by Gson.
 */
public class Term {
    @SerializedName("offset")
    @Expose
    public Integer offset;

    @SerializedName("value")
    @Expose
    public String value;

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
