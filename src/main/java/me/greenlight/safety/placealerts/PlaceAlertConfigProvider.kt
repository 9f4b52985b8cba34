/*
 * Exposes fixed autocomplete settings, a debounce of 200 and a minimum query length of 2, as
 * injectable properties backed by companion constants.
 */
package me.greenlight.safety.placealerts

import javax.inject.Inject

/**
 * Config provider for Place Alert module
 */
class PlaceAlertConfigProvider @Inject constructor() {

    val autocompleteDebounceDuration: Long = DEBOUNCE_DURATION
    val autocompleteMinLength: Int = AUTOCOMPLETE_MIN_LENGTH

    companion object {
        const val DEBOUNCE_DURATION = 200L
        const val AUTOCOMPLETE_MIN_LENGTH = 2
    }
}
