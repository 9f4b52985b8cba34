/*
 * Shared funding source type nav type, created with the library's default Parcelable serializer
 * bound to FundingSourceType.
 */
@file:JvmName("FundingSourceTypeNavTypeKt")

package me.greenlight.fundingsources.ui.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceType

val fundingSourceTypeNavType = FundingSourceTypeNavType(
    DefaultParcelableNavTypeSerializer(FundingSourceType::class.java)
)
