/*
 * Shared navigation type for the VerificationStatus enum, built from the library's enum nav type
 * bound to that class.
 */
@file:JvmName("EnumCustomNavTypesKt")

package me.greenlight.fundingsources.ui.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.VerificationStatus

val verificationStatusEnumNavType = DestinationsEnumNavType(
    VerificationStatus::class.java,
)
