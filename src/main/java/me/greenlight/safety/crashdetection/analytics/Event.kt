/*
 * Marks a type as an analytics event logged under eventName.
 */
package me.greenlight.safety.crashdetection.analytics

interface Event {
    val eventName: String
}
