/*
 * Enumerates three fixed roles: parent, driver child and passenger child.
 */
package me.greenlight.safety.ui.infoBottomSheet

enum class InfoSheetType {
    PARENT,
    DRIVER_CHILD,
    PASSENGER_CHILD,
}
