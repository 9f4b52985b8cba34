package me.greenlight.safety.placealerts.presentation.components

import androidx.activity.result.ActivityResult

/**
 * Object that implements lambda meant to be empty extracted from [PlaceAlertSetRadiusScreen]
 * method.
 */
internal object EnableGpsLauncherCallback : (ActivityResult) -> Unit {
    /**
     * OK and cancelled results are treated alike, so nothing here reacts to GPS being enabled.
     */
    override fun invoke(result: ActivityResult) {
        // The result is ignored.
    }
}
