package me.greenlight.di

import kotlinx.serialization.json.JsonBuilder

/**
 * The decoding rules of the app's kotlinx-serialization converters: fields the app does not know
 * are skipped, and a missing or null field takes the property's default.
 */
fun JsonBuilder.configureJson() {
    ignoreUnknownKeys = true
    explicitNulls = false
    coerceInputValues = true
}
