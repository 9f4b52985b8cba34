/*
 * Shared billing address nav type instance, backed by the library's default Parcelable serializer
 * for BillingAddress.
 */
@file:JvmName("BillingAddressNavTypeKt")

package me.greenlight.fundingsources.ui.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO.BillingAddress

val billingAddressNavType = BillingAddressNavType(
    DefaultParcelableNavTypeSerializer(BillingAddress::class.java)
)
