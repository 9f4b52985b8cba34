/*
 * Bundles a funding source and its details metadata into one Parcelable value passed to the
 * details screen.
 */
package me.greenlight.fundingsources.ui.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

@Parcelize
data class DetailsScreenNavArgs(
    val fundingSource: FundingSourcesDTO.FundingSource,
    val fundingSourceDetailsMetadata: FundingSourcesDTO.FundingSourceDetailsMetadata
) : Parcelable
