/*
 * Gson model for a place's geometry: each field is mapped by its @SerializedName key and, through
 * @Expose, is included when Gson is set to honor that annotation.
 */
package me.greenlight.platform.refresh.google.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Geometry {
    /**
     * Starts as an empty list, so callers see an empty list rather than null when the value is
     * never set.
     */
    @SerializedName("access_points")
    @Expose
    public List<AccessPoint> accessPoints = new ArrayList<>();

    @SerializedName("location")
    @Expose
    public Location location;

    public List<AccessPoint> getAccessPoints() {
        return accessPoints;
    }

    public void setAccessPoints(List<AccessPoint> accessPoints) {
        this.accessPoints = accessPoints;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
