/*
 * A parcelable record of one member subscribed to a place alert, with their identity, avatar and
 * one toggle state for each alert action.
 */
package me.greenlight.safety.placealerts.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.ui.components.ToggleState

@ExcludeFromGeneratedCoverageReport
@Parcelize
internal data class MemberSubscribed(
    val name: String,
    val avatarUrl: String,
    val userId: String,
    val isArrivesToggleOn: ToggleState = ToggleState.Settled(true),
    val isLeavesToggleOn: ToggleState = ToggleState.Settled(true),
) : Parcelable
