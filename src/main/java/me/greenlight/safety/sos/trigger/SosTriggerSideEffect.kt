/*
 * One-shot event that tells the trigger screen to navigate to the SOS-sent view, carrying the
 * selected contacts and the emergency event.
 */
package me.greenlight.safety.sos.trigger

import java.util.ArrayList
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent

sealed class SosTriggerSideEffect {
    data class NavigateToSosSent(val contacts: ArrayList<FamilyMember>, val safetyEmergencyEvent: SafetyEmergencyEvent) : SosTriggerSideEffect()
}
