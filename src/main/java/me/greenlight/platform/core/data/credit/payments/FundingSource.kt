/*
 * Non-null funding source model, made Parcelable by @Parcelize so it can travel in a Bundle or
 * Intent.
 */
package me.greenlight.platform.core.data.credit.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingSource(
    val id: Int,
    val name: String,
    val lastFour: String,
    val isPreferred: Boolean
) : Parcelable
