package me.greenlight.platform.refresh.google.places.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Places web service model, filled by Gson.
 */
public class Prediction {
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("place_id")
    @Expose
    public String placeId;

    @SerializedName("reference")
    @Expose
    public String reference;

    @SerializedName("description")
    @Expose
    public String description = "";

    @SerializedName("matched_substrings")
    @Expose
    public List<MatchedSubstring> matchedSubstrings = new ArrayList<>();

    @SerializedName("terms")
    @Expose
    public List<Term> terms = new ArrayList<>();

    @SerializedName("types")
    @Expose
    public List<String> types = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<MatchedSubstring> getMatchedSubstrings() {
        return matchedSubstrings;
    }

    public void setMatchedSubstrings(List<MatchedSubstring> matchedSubstrings) {
        this.matchedSubstrings = matchedSubstrings;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public void setTerms(List<Term> terms) {
        this.terms = terms;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
