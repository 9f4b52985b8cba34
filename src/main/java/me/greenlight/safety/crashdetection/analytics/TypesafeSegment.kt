/*
 * Adds Analytics.logEvent overloads that accept only properties typed for the given event and
 * flatten them into a name-to-value payload.
 */
package me.greenlight.safety.crashdetection.analytics

import me.greenlight.platform.foundation.Analytics

/**
 * A null value is sent as "not_provided", and if two properties share a name, associate keeps the
 * later one.
 */
fun <E : Event> Analytics.logEvent(event: E, properties: List<Property<E>>) =
    logEvent(
        name = event.eventName,
        payload = properties.associate { property ->
            property.propertyName to (property.value ?: "not_provided")
        },
    )

fun <E : Event> Analytics.logEvent(event: E, vararg property: Property<E>) =
    logEvent(event = event, properties = property.toList())
