package me.greenlight.platform.refresh.google.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Places web service model, filled by Gson.
 */
public class AccessPoint {
    @SerializedName("location")
    @Expose
    public Location location;

    @SerializedName("travel_modes")
    @Expose
    public List<String> travelModes = new ArrayList<>();

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public List<String> getTravelModes() {
        return travelModes;
    }

    public void setTravelModes(List<String> travelModes) {
        this.travelModes = travelModes;
    }
}
