/* Stand-in for the Places SDK widget mode (com.google.android.libraries.places:places 6.0.2, served, no longer has the autocomplete widget): only the members the app calls. */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
