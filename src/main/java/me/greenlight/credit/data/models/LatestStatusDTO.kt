/*
 * Parcelable mirror of LatestStatus whose id and name are nullable and have no defaults.
 */
package me.greenlight.credit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Parcelize
data class LatestStatusDTO(
    val statusId: Int?,
    val name: String?
) : Parcelable
