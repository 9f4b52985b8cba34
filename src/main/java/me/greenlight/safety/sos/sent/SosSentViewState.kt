/*
 * Screen state after an SOS is sent: the emergency event, an optional last known location, and
 * whether cancelling is allowed.
 */
package me.greenlight.safety.sos.sent

import android.location.Location
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent

data class SosSentViewState(
    val safetyEmergencyEvent: SafetyEmergencyEvent,
    val lastLocation: Location? = null,
    val isCancelEnabled: Boolean = true
)
