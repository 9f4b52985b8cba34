/*
 * Wraps MoveFundsSource entries as a Parcelable, so the list can travel in an Android Bundle or
 * Intent.
 */
package me.greenlight.platform.core.data.invest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import me.greenlight.platform.core.data.movefunds.MoveFundsSource

@Parcelize
data class MoveFoundSourcesResponse(
        val moveFundsSources: List<MoveFundsSource>
) : Parcelable
