/*
 * Groups empty marker objects into a nested namespace of UI element kinds, such as button
 * variants, progress, spacing and badges. None of them holds state or behaviour.
 */
package me.greenlight.ui.element

object Element {

    object Button {
        @Deprecated("Use TertiaryNegative instead")
        object Destructive

        object Outlined

        object Primary

        object Secondary

        object SecondaryNegative

        object Tertiary

        object TertiaryNegative

        object Text

        @Deprecated("Use TextNegative instead")
        object TextDestructive

        object TextNegative
    }

    object Text

    /**
     * These three properties expose the Caret, RemoteImage and Checkbox objects under lowercase
     * names.
     */
    val caret = Caret

    val remoteImage = RemoteImage

    val checkbox = Checkbox

    object Line

    object Progress {
        object Circular
    }

    object Space {
        object Horizontal

        object Vertical
    }

    object LoadingSpinner

    object Badge

    object Avatar

    object Card
}
