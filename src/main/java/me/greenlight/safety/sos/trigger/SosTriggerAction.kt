/*
 * User intents on the SOS trigger screen: toggling 911 or a family member by id, viewing the
 * screen, and sending the SOS.
 */
package me.greenlight.safety.sos.trigger

sealed class SosTriggerAction {
    object Toggle911 : SosTriggerAction()
    data class ToggleFamilyMember(val id: Int) : SosTriggerAction()

    object ViewScreen : SosTriggerAction()
    object TriggerSos : SosTriggerAction()
}
