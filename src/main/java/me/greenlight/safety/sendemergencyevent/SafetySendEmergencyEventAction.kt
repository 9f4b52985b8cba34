/*
 * Actions the send-emergency-event screen dispatches to its view model.
 */
package me.greenlight.safety.sendemergencyevent

sealed class SafetySendEmergencyEventAction {
  object SendSosAlert : SafetySendEmergencyEventAction()
}
