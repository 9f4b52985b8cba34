/*
 * Shared instance of the bank account disclaimer metadata nav type, using the library's default
 * Parcelable serializer bound to that class.
 */
@file:JvmName("BankAccountDisclaimerMetadataNavTypeKt")

package me.greenlight.fundingsources.ui.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.BankAccountDisclaimerMetadata

val bankAccountDisclaimerMetadataNavType = BankAccountDisclaimerMetadataNavType(
    DefaultParcelableNavTypeSerializer(BankAccountDisclaimerMetadata::class.java),
)
