/*
 * Holds constant string tags, each prefixed with "SafetyDialog:", naming a dialog's title,
 * subtitle, positive button and cancel button.
 */
package me.greenlight.safety.ui.tags

internal object SafetyDialogTags {
    internal const val dialogTitle = "SafetyDialog:title_text"
    internal const val dialogSubtitle = "SafetyDialog:subtitle_text"
    internal const val dialogePositiveButton = "SafetyDialog:positive_button"
    internal const val dialogeCancelButton = "SafetyDialog:cancel_button"
}
