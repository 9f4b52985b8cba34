/*
 * Analytics property keys read from string resources through a Context.
 */
package me.greenlight.util.extensions

import android.content.Context

import me.greenlight.R

/**
 * The camelCase flag chooses which of two card-id string resources is returned; the default is
 * false.
 */
fun Context.cardIdTag(camelCase: Boolean = false) = if (camelCase) getString(R.string.analytics_property_key_card_id) else getString(
    R.string.card_id_camel_case
)

fun Context.actionTag() = getString(R.string.analytics_property_key_action)

fun Context.referrerTag() = getString(R.string.analytics_property_key_referrer)

fun Context.roleTag() = getString(R.string.analytics_property_key_role)

fun Context.typeTag() = getString(R.string.analytics_property_key_user_action_type)
