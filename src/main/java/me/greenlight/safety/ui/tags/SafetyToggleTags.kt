/*
 * Holds constant string tags, each prefixed with "SafetyToggle:", naming a toggle's header,
 * button, button text and loader.
 */
package me.greenlight.safety.ui.tags

internal object SafetyToggleTags {
    internal const val toggleHeader = "SafetyToggle:toggle_header"
    internal const val toggleButton = "SafetyToggle:toggle_button"
    internal const val toggleButtontext = "SafetyToggle:toggle_button_text"
    internal const val toggleLoader = "SafetyToggle:toggle_loader"
}
