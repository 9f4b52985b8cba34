package me.greenlight.platform.refresh.google.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Places web service model, filled by Gson.
 */
public class PlaceAutocomplete {
    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("predictions")
    @Expose
    public List<Prediction> predictions = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Prediction> getPredictions() {
        return predictions;
    }

    public void setPredictions(List<Prediction> predictions) {
        this.predictions = predictions;
    }
}
