package me.greenlight.safety.placealerts.presentation.components

/**
 * Object that implements lambda meant to ignore strings code from [PlaceAlertSetRadiusScreen]
 * method.
 */
internal object IgnoredStringCallback : (String) -> Unit {
    /**
     * Every string passed in is discarded and no state is touched.
     */
    override fun invoke(text: String) {
        // I do nothing :)
    }
}
