package me.greenlight.platform.refresh.google.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Places web service model, filled by Gson.
 */
public class PlaceDetails {
    @SerializedName("result")
    @Expose
    public Result result;

    @SerializedName("error_message")
    @Expose
    public String errorMessage;

    @SerializedName("html_attributions")
    @Expose
    public List<Object> htmlAttributions = new ArrayList<>();

    @SerializedName("status")
    @Expose
    public String status;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<Object> getHtmlAttributions() {
        return htmlAttributions;
    }

    public void setHtmlAttributions(List<Object> htmlAttributions) {
        this.htmlAttributions = htmlAttributions;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
