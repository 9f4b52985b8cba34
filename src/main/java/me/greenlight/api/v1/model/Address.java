/*
 * Parcelable postal address model that maps JSON keys to accessors, is built through a Builder,
 * and offers two derived views: a multi-line display string and a completeness check. create sets
 * every field except id, createdAt and updatedAt, and toBuilder returns a builder for this address
 * so fields can be changed and a new instance built.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class Address implements Parcelable {

    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("street_address")
    public abstract String streetAddress();

    @SerializedName("street_address_2")
    public abstract String streetAddress2();

    @SerializedName("city")
    public abstract String city();

    @SerializedName("state")
    public abstract String state();

    @SerializedName("postal_code")
    public abstract String postalCode();

    @SerializedName("country")
    public abstract String country();

    @SerializedName("neighborhood")
    public abstract String neighborhood();

    @SerializedName("county")
    public abstract String county();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new $AutoValue_Address.GsonTypeAdapter(gson);
    }

    /**
     * Produces one line per part: street, then street 2 only when it is non-null and non-empty,
     * then "city, state postal". Country, neighborhood and county are never included. A null city,
     * state or postal code is left blank.
     */
    public final String formattedAddress() {
        // streetAddress must be non-null here, since the StringBuilder starts from it; the street
        // line always ends with a newline, so even a street-only address yields two lines.
        StringBuilder address = new StringBuilder(streetAddress());
        address.append("\n");

        if (streetAddress2() != null && !streetAddress2().isEmpty()) {
            address.append(streetAddress2()).
                    append("\n");
        }

        // Example: city "Austin", state "TX", postal "78701" gives "Austin, TX 78701"; with all
        // three null the line is a comma followed by two spaces.
        address.append(city() != null ? city() : "").
                append(", ").
                append(state() != null ? state() : "").
                append(" ").
                append(postalCode() != null ? postalCode() : "");

        return address.toString();
    }

    /**
     * Requires street, city, state, postal code and country to be non-empty, returning false at
     * the first that fails; street 2, neighborhood, county and the timestamps are not checked.
     * TextUtils.isEmpty treats null and "" alike, but a string of spaces passes.
     */
    public boolean isValid() {

        if (TextUtils.isEmpty(streetAddress())) {
            return false;
        }

        if (TextUtils.isEmpty(city())) {
            return false;
        }

        if (TextUtils.isEmpty(state())) {
            return false;
        }

        if (TextUtils.isEmpty(postalCode())) {
            return false;
        }

        if (TextUtils.isEmpty(country())) {
            return false;
        }

        return true;

    }

    /**
     * Arguments run street, street 2, city, state, postal, country, neighborhood, county; all are
     * Strings, so swapping two still compiles.
     */
    public static Address create(String streetAddress, String streetAddress2, String city, String state, String postalCode, String country,
                                 String neighborhood, String county) {
        return Address.builder()
                .streetAddress(streetAddress)
                .streetAddress2(streetAddress2)
                .city(city)
                .state(state)
                .postalCode(postalCode)
                .country(country)
                .neighborhood(neighborhood)
                .county(county)
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_Address.Builder();
    }

    /**
     * Besides the setters, the builder exposes postalCode and streetAddress getters, so those two
     * values can be read before build.
     */
    public abstract static class Builder {

        public abstract Builder id(Integer id);

        public abstract Builder streetAddress(String streetAddress);

        public abstract Builder streetAddress2(String streetAddress2);

        public abstract Builder city(String city);

        public abstract Builder state(String state);

        public abstract Builder postalCode(String postalCode);

        public abstract Builder country(String country);

        public abstract Builder neighborhood(String neighborhood);

        public abstract Builder county(String county);

        public abstract Builder createdAt(Date createdAt);

        public abstract Builder updatedAt(Date updatedAt);

        public abstract Address build();

        public abstract String postalCode();

        public abstract String streetAddress();

    }

    public abstract Builder toBuilder();

}
