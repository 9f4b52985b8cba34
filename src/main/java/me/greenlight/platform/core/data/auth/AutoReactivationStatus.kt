/*
 * Maps the server's reactivation status strings to enum values and decides whether a status is
 * eligible. Gson reads the SerializedName on each constant, while reactivationStatus keeps the
 * same string for code that needs it.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName

enum class AutoReactivationStatus(val reactivationStatus: String){
    @SerializedName("ineligible")
    INELIGIBLE("ineligible"),

    @SerializedName("eligible_paused")
    ELIGIBLE_PAUSED("eligible_paused"),

    @SerializedName("eligible_in_app_messaging")
    ELIGIBLE_IN_APP_MESSAGING("eligible_in_app_messaging"),

    @SerializedName("eligible")
    ELIGIBLE("eligible")
}

/**
 * Every status except INELIGIBLE counts as eligible; for example, ELIGIBLE_PAUSED returns true.
 */
fun AutoReactivationStatus.isEligibleForReactivation(): Boolean {
    when (this){
        AutoReactivationStatus.ELIGIBLE_PAUSED,
        AutoReactivationStatus.ELIGIBLE_IN_APP_MESSAGING,
        AutoReactivationStatus.ELIGIBLE -> {
            return true
        }
        else -> return false
    }
}
