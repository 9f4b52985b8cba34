/*
 * Parcelable toggle state that is either still loading or settled to a boolean value.
 */
package me.greenlight.safety.ui.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ToggleState : Parcelable {
	@Parcelize
	object Loading : ToggleState

	@Parcelize
	data class Settled(val value: Boolean) : ToggleState
}
