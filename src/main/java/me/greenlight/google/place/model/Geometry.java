package me.greenlight.google.place.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import me.greenlight.platform.refresh.google.places.model.AccessPoint;
import me.greenlight.platform.refresh.google.places.model.Location;

/**
 * Gson model of a place's geometry, read from the "location" and "access_points" keys.
 */
public class Geometry {

    @Expose
    @SerializedName("location")
    public Location location;

    /**
     * Starts as an empty list, so it stays non-null when the JSON has no access_points key.
     */
    @Expose
    @SerializedName("access_points")
    public List<AccessPoint> accessPoints = new ArrayList<>();

    /**
     * Gets the access points of the place.
     */
    public List<AccessPoint> getAccessPoints() {
        return this.accessPoints;
    }

    /**
     * Sets the access points of the place.
     */
    public void setAccessPoints(List<AccessPoint> accessPoints) {
        this.accessPoints = accessPoints;
    }

    /**
     * Gets the location of the place.
     */
    public Location getLocation() {
        return this.location;
    }

    /**
     * Sets the location of the place.
     */
    public void setLocation(Location value) {
        this.location = value;
    }

}
