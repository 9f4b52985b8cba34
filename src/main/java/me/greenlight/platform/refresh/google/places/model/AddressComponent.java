package me.greenlight.platform.refresh.google.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Places web service model, filled by Gson.
 */
public class AddressComponent {
    @SerializedName("long_name")
    @Expose
    public String longName;

    @SerializedName("short_name")
    @Expose
    public String shortName;

    @SerializedName("types")
    @Expose
    public List<String> types = new ArrayList<>();

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
