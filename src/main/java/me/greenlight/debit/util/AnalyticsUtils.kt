/*
 * Builds event payloads from key/value pairs and sends them through Analytics.logEvent, with each
 * enum's value as the event name. Screen views always carry the referrer, role and card id keys,
 * even when their values are null. Item taps carry the caller's properties, plus the role when one
 * is given.
 */
package me.greenlight.debit.util

import me.greenlight.platform.foundation.Analytics

internal const val ANALYTICS_PARAM_ACTION = "action"

internal const val ANALYTICS_PARAM_CARD_ID = "card_id"

internal const val ANALYTICS_PARAM_CARD_LOCK = "card_lock"

internal const val ANALYTICS_PARAM_USER_ROLE = "user_role"

internal const val ANALYTICS_PARAM_SCREEN = "screen"

internal const val ANALYTICS_PARAM_CONTENT_NAME = "content_round_name"

internal const val ANALYTICS_PARAM_CONTENT_CARD_ID = "content_round_id"

internal const val ANALYTICS_PARAM_WALLET = "wallet_type"

internal const val ANALYTICS_PARAM_DELIVERY_STATE = "delivery_state"

internal const val INTERNAL_ANALYTICS_PARAM_REFERRER = "source"

/**
 * Pairs are added in order, so a later pair with the same key overwrites an earlier one; null
 * values stay in the map as entries.
 */
private fun makePayload(vararg params: Pair<String, Any?>): MutableMap<String, Any?> {
    val payload: MutableMap<String, Any?> = mutableMapOf()
    params.forEach { param ->
        payload += param
    }

    return payload
}

internal fun Analytics.tagScreenViewed(screen: Event_ScreenViewed, source: String?, userRole: String?, cardId: String?) = logEvent(
    screen.value,
    makePayload(
        INTERNAL_ANALYTICS_PARAM_REFERRER to source,
        ANALYTICS_PARAM_USER_ROLE to userRole,
        ANALYTICS_PARAM_CARD_ID to cardId
    )
)

/**
 * The role is written after the properties, so it replaces any user_role passed in properties; a
 * null role leaves the properties as they were.
 */
internal fun Analytics.tagItemTapped(eventItemTapped: Event_ItemTapped, userRole: String?, vararg properties: Pair<String, Any?>) = logEvent(
    eventItemTapped.value,
    makePayload(*properties).also { payload ->
        userRole?.let { payload[ANALYTICS_PARAM_USER_ROLE] = userRole }
    }
)
