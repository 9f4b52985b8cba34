/*
 * Shared funding source nav type instance, using the library's default Parcelable serializer for
 * FundingSource.
 */
@file:JvmName("FundingSourceNavTypeKt")

package me.greenlight.fundingsources.ui.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSource

val fundingSourceNavType = FundingSourceNavType(
    DefaultParcelableNavTypeSerializer(FundingSource::class.java)
)
