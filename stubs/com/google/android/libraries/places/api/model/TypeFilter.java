/* Stand-in for the Places SDK type filter (com.google.android.libraries.places:places 6.0.2, served, no longer has it): only the members the app calls. */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS,
    CITIES,
    ESTABLISHMENT,
    GEOCODE,
    REGIONS
}
