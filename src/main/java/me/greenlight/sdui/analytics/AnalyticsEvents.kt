/*
 * Holds a single named string constant, "action", in one shared object.
 */
package me.greenlight.sdui.analytics

object AnalyticsEvents {
    const val PROPERTY_ACTION = "action"
}
