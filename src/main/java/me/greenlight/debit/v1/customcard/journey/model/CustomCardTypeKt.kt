/*
 * Extension reporting whether a custom card type is the licensed kind.
 */
@file:JvmName("CustomCardTypeKt")

package me.greenlight.debit.v1.customcard.journey.model

fun CustomCardType.isLicensed(): Boolean {
    return this == CustomCardType.LICENSED
}
