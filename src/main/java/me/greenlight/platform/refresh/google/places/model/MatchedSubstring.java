package me.greenlight.platform.refresh.google.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Google Places web service model, filled by Gson.
 */
public class MatchedSubstring {
    @SerializedName("length")
    @Expose
    public Integer length;

    @SerializedName("offset")
    @Expose
    public Integer offset;

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }
}
