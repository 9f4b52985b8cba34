/*
 * Nullable server form of a funding source, also Parcelable through the implementation @Parcelize
 * generates.
 */
package me.greenlight.platform.core.data.credit.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingSourceDTO(
    val id: Int?,
    val name: String?,
    val lastFour: String?,
    val isPreferred: Boolean?
): Parcelable
