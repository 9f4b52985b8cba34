/*
 * Holds shared constants for the child profile settings: spinner tags, availability words,
 * fallback messages and marker values.
 */
package me.greenlight.settings.child.settings.profile.util

const val SET_BASE_UI = 1
const val DEFAULT_SPINNER = "default_page_spinner"
const val USERNAME_SPINNER = "username_availability_spinner"
const val AVAILABLE = "available"
const val UNAVAILABLE = "unavailable"
const val EMPTY_STRING = ""
/**
 * This String is separate from the ChildSettingsErrors.GENERIC_ERROR enum case, despite the shared
 * name.
 */
const val GENERIC_ERROR = "Something went wrong..."
const val GENERIC_SUCCESS = "Successfully completed"
const val UI_DRAW_AND_INITIAL_SET_TEXT_EMISSION = 2L
const val INITIAL_START_VALUE = "initial_start_value"
const val NO_ERROR = "none"
