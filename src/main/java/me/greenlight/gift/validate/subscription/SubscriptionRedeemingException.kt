/*
 * A Throwable that carries its redeeming error text as a data-class field.
 */
package me.greenlight.gift.validate.subscription

data class SubscriptionRedeemingException(val errorMessage: String) : Throwable()
