/*
 * Holds forty-three fixed composable lambdas, each drawing one Element.Button variant with a
 * literal label and an onClick that does nothing. They are grouped first by variant (Primary,
 * Secondary, Tertiary, Danger) in size and enabled combinations, then by tonal color, shadow and
 * icon slots, and last by mixed combinations. Each is a val on an object, so every lambda is
 * created once when the object initializes and the same instance comes back on each access.
 * Eighteen are typed with a ColumnScope receiver and can only be invoked inside a Column's
 * content, though no body reads that receiver.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Extracted composable lambdas from Button.kt.
 */
@Suppress("ktlint:standard:filename")
internal object `ComposableSingletons$ButtonKt` {
    // Primary buttons
    internal val lambda_1: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Primary(label = "Primary Large", onClick = {}) }
    /**
     * Same call as lambda_1 with enabled = false. Each variant group follows this pattern: Large
     * and Medium each get an enabled and a disabled entry, while Small gets only an enabled one.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable { Element.Button.Primary(label = "Primary Large", enabled = false, onClick = {}) }
    /**
     * Passes size explicitly, while entries that omit size get whatever default the called button
     * declares.
     */
    internal val lambda_3: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Primary(label = "Primary Medium", size = Element.Size.Medium, onClick = {}) }
    internal val lambda_4: @Composable () -> Unit = @Composable {
        Element.Button.Primary(label = "Primary Medium", size = Element.Size.Medium, enabled = false, onClick = {})
    }
    /**
     * The last entry of the Primary group, which ends on the only Small size and has no disabled
     * Small partner.
     */
    internal val lambda_5: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Primary(label = "Primary Small", size = Element.Size.Small, onClick = {}) }

    // Secondary buttons
    internal val lambda_6: @Composable () -> Unit =
        @Composable { Element.Button.Secondary(label = "Secondary Large", onClick = {}) }
    /**
     * Here the receiver type flips relative to the Primary group, because the disabled Secondary
     * entries carry ColumnScope. A caller swapping one group's entry for another's must match the
     * receiver.
     */
    internal val lambda_7: @Composable ColumnScope.() -> Unit = @Composable {
        Element.Button.Secondary(label = "Secondary Large", enabled = false, onClick = {})
    }
    internal val lambda_8: @Composable () -> Unit = @Composable {
        Element.Button.Secondary(label = "Secondary Medium", size = Element.Size.Medium, onClick = {})
    }
    internal val lambda_9: @Composable ColumnScope.() -> Unit = @Composable {
        Element.Button.Secondary(label = "Secondary Medium", size = Element.Size.Medium, enabled = false, onClick = {})
    }
    internal val lambda_10: @Composable () -> Unit =
        @Composable { Element.Button.Secondary(label = "Secondary Small", size = Element.Size.Small, onClick = {}) }

    // Tertiary buttons
    internal val lambda_11: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Tertiary(label = "Tertiary Large", onClick = {}) }
    internal val lambda_12: @Composable () -> Unit =
        @Composable { Element.Button.Tertiary(label = "Tertiary Large", enabled = false, onClick = {}) }
    internal val lambda_13: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Tertiary(label = "Tertiary Medium", size = Element.Size.Medium, onClick = {}) }
    internal val lambda_14: @Composable () -> Unit = @Composable {
        Element.Button.Tertiary(label = "Tertiary Medium", size = Element.Size.Medium, enabled = false, onClick = {})
    }
    internal val lambda_15: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Tertiary(label = "Tertiary Small", size = Element.Size.Small, onClick = {}) }

    // Danger buttons
    internal val lambda_16: @Composable () -> Unit =
        @Composable { Element.Button.Danger(label = "Danger Large", onClick = {}) }
    internal val lambda_17: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Danger(label = "Danger Large", enabled = false, onClick = {}) }
    internal val lambda_18: @Composable () -> Unit =
        @Composable { Element.Button.Danger(label = "Danger Medium", size = Element.Size.Medium, onClick = {}) }
    internal val lambda_19: @Composable ColumnScope.() -> Unit = @Composable {
        Element.Button.Danger(label = "Danger Medium", size = Element.Size.Medium, enabled = false, onClick = {})
    }
    internal val lambda_20: @Composable () -> Unit =
        @Composable { Element.Button.Danger(label = "Danger Small", size = Element.Size.Small, onClick = {}) }

    // Ghost buttons (no tonal color)
    internal val lambda_21: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Primary(label = "Ghost", tonalColor = null, onClick = {}) }
    internal val lambda_22: @Composable () -> Unit =
        @Composable { Element.Button.Secondary(label = "Ghost", tonalColor = null, onClick = {}) }

    // Tonal buttons
    internal val lambda_23: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Primary(label = "Garden", tonalColor = Spectrum.GARDEN, onClick = {}) }
    internal val lambda_24: @Composable () -> Unit =
        @Composable { Element.Button.Primary(label = "Frost", tonalColor = Spectrum.FROST, onClick = {}) }
    internal val lambda_25: @Composable ColumnScope.() -> Unit =
        @Composable { Element.Button.Primary(label = "Desert", tonalColor = Spectrum.DESERT, onClick = {}) }

    // Shadow disabled
    internal val lambda_26: @Composable () -> Unit =
        @Composable { Element.Button.Primary(label = "No Shadow", shadow = false, leadingIcon = {}, onClick = {}) }

    // Leading icons
    internal val lambda_27: @Composable ColumnScope.() -> Unit = @Composable {
        // Icon slots take composable lambdas. Most call a Sm() accessor, while Trash and Warning
        // are invoked directly.
        Element.Button.Primary(label = "Calendar", leadingIcon = { Icon.Calendar.Sm() }, onClick = {})
    }
    internal val lambda_28: @Composable () -> Unit = @Composable {
        Element.Button.Secondary(label = "Check", leadingIcon = { Icon.Check.Sm() }, onClick = {})
    }
    internal val lambda_29: @Composable ColumnScope.() -> Unit = @Composable {
        Element.Button.Danger(label = "Delete", leadingIcon = { Icon.Trash() }, onClick = {})
    }

    // Trailing icons
    internal val lambda_30: @Composable () -> Unit = @Composable {
        Element.Button.Primary(label = "Arrow Right", trailingIcon = { Icon.ArrowUp.Sm() }, onClick = {})
    }
    internal val lambda_31: @Composable ColumnScope.() -> Unit = @Composable {
        // Trailing-icon entries fill only trailingIcon and leave leadingIcon to its default.
        Element.Button.Secondary(label = "External", trailingIcon = { Icon.ArrowUp.Sm() }, onClick = {})
    }
    internal val lambda_32: @Composable () -> Unit = @Composable {
        Element.Button.Tertiary(label = "User", trailingIcon = { Icon.User.Sm() }, onClick = {})
    }

    // Icon + Text combinations
    internal val lambda_33: @Composable ColumnScope.() -> Unit = @Composable {
        Element.Button.Primary(label = "Calendar", leadingIcon = { Icon.Calendar.Sm() }, onClick = {})
    }
    internal val lambda_34: @Composable () -> Unit = @Composable {
        // Both slots are filled, with Liquid before the label and ArrowUp after it.
        Element.Button.Primary(
            label = "External",
            leadingIcon = { Icon.Liquid.Sm() },
            trailingIcon = { Icon.ArrowUp.Sm() },
            onClick = {}
        )
    }
    internal val lambda_35: @Composable () -> Unit = @Composable {
        // Because the arguments are named, size can follow leadingIcon here without changing the
        // call.
        Element.Button.Danger(label = "Delete", leadingIcon = { Icon.Trash() }, size = Element.Size.Medium, onClick = {})
    }
    internal val lambda_36: @Composable () -> Unit = @Composable {
        Element.Button.Tertiary(label = "More", trailingIcon = { Icon.ArrowUp.Sm() }, size = Element.Size.Small, onClick = {})
    }
    internal val lambda_37: @Composable () -> Unit = @Composable {
        Element.Button.Secondary(label = "Verified", leadingIcon = { Icon.Verified1.Sm() }, trailingIcon = { Icon.ArrowUp.Sm() }, onClick = {})
    }
    internal val lambda_38: @Composable () -> Unit = @Composable {
        Element.Button.Primary(label = "Check", leadingIcon = { Icon.Check.Sm() }, size = Element.Size.Medium, enabled = false, onClick = {})
    }
    internal val lambda_39: @Composable () -> Unit = @Composable {
        // Both icon slots and a tonal color are combined on the Secondary variant.
        Element.Button.Secondary(
            label = "Calendar",
            leadingIcon = { Icon.Calendar.Sm() },
            trailingIcon = { Icon.Check.Sm() },
            tonalColor = Spectrum.GARDEN,
            onClick = {}
        )
    }
    internal val lambda_40: @Composable () -> Unit = @Composable {
        Element.Button.Tertiary(label = "Info", leadingIcon = { Icon.Liquid.Sm() }, size = Element.Size.Medium, shadow = false, onClick = {})
    }
    internal val lambda_41: @Composable () -> Unit = @Composable {
        // Sets a label, two icons, a size and a tonal color, which is more parameters than any
        // other entry in this object.
        Element.Button.Primary(
            label = "Submit",
            leadingIcon = { Icon.Check.Sm() },
            trailingIcon = { Icon.ArrowUp.Sm() },
            size = Element.Size.Medium,
            tonalColor = Spectrum.FOREST,
            onClick = {}
        )
    }
    internal val lambda_42: @Composable () -> Unit = @Composable {
        Element.Button.Secondary(
            label = "Liquid",
            leadingIcon = { Icon.Liquid.Sm() },
            shadow = false,
            tonalColor = Spectrum.WATER,
            onClick = {}
        )
    }
    internal val lambda_43: @Composable ColumnScope.() -> Unit = @Composable {
        // The final entry returns to a ColumnScope receiver after the receiverless run from
        // lambda_34 to lambda_42. It also turns shadow off.
        Element.Button.Danger(label = "Warning", leadingIcon = { Icon.Warning() }, shadow = false, onClick = {})
    }
}
