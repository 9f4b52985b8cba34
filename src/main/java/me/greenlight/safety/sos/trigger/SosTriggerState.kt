/*
 * Family members shown on the SOS trigger screen, empty by default.
 */
package me.greenlight.safety.sos.trigger

import me.greenlight.platform.core.data.FamilyMember

data class SosTriggerState(
    val contacts: List<FamilyMember> = emptyList()
)
