/*
 * Key strings as constants; components and actions share the same id key and the same type key, so
 * each is read identically.
 */
package me.greenlight.sdui.data.parse

internal object ResponseField {
    const val COMPONENT_ID = "id"
    const val COMPONENT_TYPE = "__typename"
    const val ACTION_ID = "id"
    const val ACTION_TYPE = "__typename"
    const val REQUIRED = "required"
    const val ERROR = "error"
    const val TRACKING_ROOT = "tracking"
    const val TRACKING_NAME = "namePrefix"
    const val TRACKING_PROPERTIES = "properties"
}
