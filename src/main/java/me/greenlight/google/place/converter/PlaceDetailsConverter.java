/*
 * Converts a Google Places details result into the app's Address by walking its address components
 * once and routing each one by its first type tag into an Address builder. The street number and
 * the postal code suffix are held aside during the loop and merged in afterwards, since the route
 * and postal code they attach to may arrive in any order.
 */
package me.greenlight.google.place.converter;

import me.greenlight.api.v1.model.Address;
import me.greenlight.platform.refresh.google.places.model.AddressComponent;
import me.greenlight.platform.refresh.google.places.model.Result;

public class PlaceDetailsConverter {

    /**
     * Each key is compared only with the first entry of a component's type list, and components
     * whose first type matches none of these keys are skipped.
     */
    private static final String KEY_STREET_ADDRESS = "route";
    private static final String KEY_STREET_NUMBER = "street_number";
    private static final String KEY_CITY = "locality";
    private static final String KEY_STATE = "administrative_area_level_1";
    private static final String KEY_NEIGHBORHOOD = "neighborhood";
    private static final String KEY_POSTAL_CODE = "postal_code";
    private static final String KEY_POSTAL_CODE_SUFFIX = "postal_code_suffix";
    private static final String KEY_COUNTY = "administrative_area_level_2";
    private static final String KEY_COUNTRY = "country";

    /**
     * Returns null for a null result; when a type appears in several components, the last one
     * processed wins.
     */
    public static Address toAddress(Result result) {
        if (result == null) return null;
        Address.Builder builder = Address.builder();

        String streetNumber = null;
        String suffix = null;
        for (AddressComponent component : result.getAddressComponents()) {
            switch (component.getTypes().get(0)) {
                case KEY_STREET_NUMBER:
                    streetNumber = component.longName;
                    break;
                case KEY_STREET_ADDRESS:
                    // The route takes the short name while every other field takes the long name.
                    builder.streetAddress(component.shortName);
                    break;
                case KEY_CITY:
                    builder.city(component.longName);
                    break;
                case KEY_STATE:
                    builder.state(component.longName);
                    break;
                case KEY_NEIGHBORHOOD:
                    builder.neighborhood(component.longName);
                    break;
                case KEY_COUNTRY:
                    builder.country(component.longName);
                    break;
                case KEY_POSTAL_CODE:
                    builder.postalCode(component.longName);
                    break;
                case KEY_POSTAL_CODE_SUFFIX:
                    suffix = component.longName;
                    break;
                case KEY_COUNTY:
                    builder.county(component.longName);
                    break;
            }
        }
        // Prepends the number to the route read back from the builder, e.g. street_number "123"
        // and route "Main St" give "123 Main St".
        if (streetNumber != null) {
            builder.streetAddress(streetNumber + " " + builder.streetAddress());
        }

        // Appends the suffix after a hyphen, e.g. postal code "30303" and suffix "1234" give
        // "30303-1234".
        if (suffix != null) {
            builder.postalCode(builder.postalCode() + "-" + suffix);
        }

        return builder.build();
    }
}
