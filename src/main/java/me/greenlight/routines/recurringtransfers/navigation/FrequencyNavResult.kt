/*
 * Parcelable navigation result: either Success carrying a Frequency or Failure carrying the
 * Throwable, so receivers branch on which one arrived.
 */
package me.greenlight.routines.recurringtransfers.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.routines.Frequency

sealed class FrequencyNavResult : Parcelable {
    @Parcelize
    data class Failure(
        val throwable: Throwable,
    ) : FrequencyNavResult()

    @Parcelize
    data class Success(
        val frequency: Frequency,
    ) : FrequencyNavResult()
}
