/*
 * Defines compile-time constants for this package: availability labels, spinner keys and default
 * message texts.
 */
package me.greenlight.app.refresh.child.settings.profile.util

const val UNAVAILABLE = "unavailable"
const val AVAILABLE = "available"
/**
 * An unqualified NO_ERROR in this package means this string, not the enum constant with that name.
 */
const val NO_ERROR = "none"
const val SET_BASE_UI = 1
const val INITIAL_START_VALUE = "initial_start_value"
const val DEFAULT_SPINNER = "default_page_spinner"
const val USERNAME_SPINNER = "username_availability_spinner"
const val EMPTY_STRING = ""
const val GENERIC_ERROR = "Something went wrong..."
const val GENERIC_SUCCESS = "Successfully completed"

const val UI_DRAW_AND_INITIAL_SET_TEXT_EMISSION = 2L
