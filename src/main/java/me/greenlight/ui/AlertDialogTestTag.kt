/*
 * Holds string test tags for the alert dialog components; title and description tags are shared by
 * every variant, while each nested object holds the button tags for one variant only.
 */
package me.greenlight.ui

internal object AlertDialogTestTag {
    const val description = "glui:test-tag:alert-dialog:description"
    const val title = "glui:test-tag:alert-dialog:title"

    object Info {
        const val button = "glui:test-tag:alert-dialog:info:button"
    }

    object Base {
        const val startButton = "glui:test-tag:alert-dialog:base:start-button"
        const val endButton = "glui:test-tag:alert-dialog:base:end-button"
    }

    object Negative {
        const val negativeButton = "glui:test-tag:alert-dialog:negative:negative-button"
        const val positiveButton = "glui:test-tag:alert-dialog:negative:positive-button"
    }
}
