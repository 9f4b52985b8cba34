package me.greenlight.fundingsources.ui.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The result of the [FundingSourceDetailsScreen]. */
@Parcelize
data class FundingSourceDetailsScreenResult(
  val wasFundingSourceUpdated: Boolean,
) : Parcelable
