/*
 * Non-null latest status of an application, defaulting to zero and empty name.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatestStatus(
    val statusId: Int = 0,
    val name: String = "",
) : Parcelable
