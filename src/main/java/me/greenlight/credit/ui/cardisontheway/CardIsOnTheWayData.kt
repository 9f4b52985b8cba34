/*
 * Carries the card-is-on-the-way screen's input as a Parcelable so it fits in a Bundle; only
 * firstName is required.
 */
package me.greenlight.credit.ui.cardisontheway

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.account.CreditRole

@ExcludeFromGeneratedCoverageReport
@Parcelize
data class CardIsOnTheWayData(
    val id: Int? = null,
    val firstName: String,
    val userRole: CreditRole?,
): Parcelable
