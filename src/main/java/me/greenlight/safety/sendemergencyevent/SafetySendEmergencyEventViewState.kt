/*
 * Holds no data; this screen's output travels only through side effects.
 */
package me.greenlight.safety.sendemergencyevent

object SafetySendEmergencyEventViewState
