/*
 * Shared funding source details metadata nav type, constructed with the library's default
 * Parcelable serializer for that class.
 */
@file:JvmName("FundingSourceDetailsMetadataNavTypeKt")

package me.greenlight.fundingsources.ui.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceDetailsMetadata

val fundingSourceDetailsMetadataNavType = FundingSourceDetailsMetadataNavType(
    DefaultParcelableNavTypeSerializer(FundingSourceDetailsMetadata::class.java),
)
