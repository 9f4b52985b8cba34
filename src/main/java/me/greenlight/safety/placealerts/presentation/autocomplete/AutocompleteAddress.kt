/*
 * Parcelable address where only the coordinates are required; @Parcelize generates the Parcel code
 * so it can travel in Bundles or Intents.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Parcelize
@ExcludeFromGeneratedCoverageReport
data class AutocompleteAddress(
    val latitude: Double,
    val longitude: Double,
    val addressLabel: String = "",
    val formattedAddress: String = "",
    val placeLabel: String = "",
    val name: String? = null
) : Parcelable
