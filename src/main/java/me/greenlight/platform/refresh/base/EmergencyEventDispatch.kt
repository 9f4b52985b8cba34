/*
 * Carries a safety emergency event with its id, dispatch number and optional toast text, passable
 * as Parcelable or Serializable.
 */
package me.greenlight.platform.refresh.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

import me.greenlight.safety.core.emergency.SafetyEmergencyEvent

@Parcelize
data class EmergencyEventDispatch(
    val eventId: String,
    val dispatchNumber: String,
    val safetyEmergencyEvent: SafetyEmergencyEvent,
    val toastMessage: String? = null
) : Serializable, Parcelable
