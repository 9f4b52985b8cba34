/*
 * Parcelable status record with a non-null id and name; omitted arguments default to 0 and an
 * empty string.
 */
package me.greenlight.credit.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Parcelize
data class LatestStatus(
    val statusId: Int = 0,
    val name: String = ""
) : Parcelable
