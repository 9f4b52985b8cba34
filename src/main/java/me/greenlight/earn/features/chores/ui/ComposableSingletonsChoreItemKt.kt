/*
 * Holds fixed composable lambdas that each render ChoreItem with hard-coded sample text, flags,
 * no-op callbacks and a medium-spacing padding modifier. Each lambda varies one or more argument
 * positions from the others, so together they cover the states ChoreItem can take: present, empty
 * or null values in the fourth, fifth and seventh positions, and the two boolean flags. The last
 * two lambdas reuse earlier ones as the content of a Surface filled with the screen surface color,
 * so the item is drawn on its usual background.
 */
package me.greenlight.earn.features.chores.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Each property is created once when the object is first accessed, and every later read returns
 * that same lambda instance.
 */
internal object ComposableSingletonsChoreItemKt {
    /**
     * Baseline case: the fourth and fifth arguments are filled, the seventh is null, and the flags
     * are false, true.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            "Child Name",
            null,
            null,
            false,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Same as lambda_1, except that the seventh argument is "Note" and the eighth is true, so the
     * difference can be compared side by side.
     */
    internal val lambda_2: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            "Child Name",
            null,
            "Note",
            true,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Passes an empty string as the fourth argument, to check how ChoreItem treats "" compared
     * with a filled value.
     */
    internal val lambda_3: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "",
            "Child Name",
            null,
            "Note",
            false,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Passes null as the fourth argument, paired with lambda_3 so that the empty and null cases
     * can both be checked.
     */
    internal val lambda_4: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            null,
            "Child Name",
            null,
            "Note",
            true,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Passes null as the fifth argument, while the fourth and seventh stay filled.
     */
    internal val lambda_5: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            null,
            null,
            "Note",
            false,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Passes an empty string as the fifth argument, the counterpart to the null in lambda_5.
     */
    internal val lambda_6: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            "",
            null,
            "Note",
            true,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Leaves the fifth argument empty and also sets the seventh to null.
     */
    internal val lambda_7: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            "",
            null,
            null,
            false,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Passes empty strings as both the fifth and seventh arguments, with the eighth set to true.
     */
    internal val lambda_8: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            "",
            null,
            "",
            true,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * First case with the ninth argument false, here combined with an empty fourth and a null
     * fifth.
     */
    internal val lambda_9: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "",
            null,
            null,
            "Note",
            false,
            false,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Like lambda_9 with the ninth argument false, but the fifth is empty rather than null and the
     * eighth is true.
     */
    internal val lambda_10: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "",
            "",
            null,
            "Note",
            true,
            false,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * With the ninth argument false, this leaves the fifth and seventh null and the fourth empty.
     */
    internal val lambda_11: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "",
            null,
            null,
            null,
            false,
            false,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * With the ninth argument false, this leaves the fourth, fifth and seventh all as empty
     * strings.
     */
    internal val lambda_12: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "",
            "",
            null,
            "",
            true,
            false,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Adds two trailing booleans after the modifier, false then true; the other calls leave these
     * to ChoreItem's defaults.
     */
    internal val lambda_13: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            "Child Name",
            null,
            "Note",
            false,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md),
            false,
            true
        )
    }

    /**
     * Passes long multi-sentence strings in every text position, to check wrapping and truncation.
     */
    internal val lambda_14: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "A common form of Lorem ipsum reads",
            "Lorem ipsum dolor sit, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
            "Chore description - Lorem ipsum dolor sit, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
            "Long Child Name",
            null,
            "Lorem ipsum dolor sit, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
            false,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Uses the same arguments as lambda_13 but without the two trailing booleans; it is drawn only
     * through lambda_16.
     */
    internal val lambda_15: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            "Child Name",
            null,
            "Note",
            false,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Wraps lambda_15 in a Surface with the screen surface color. lambda_15 is read when this
     * lambda runs, and it is declared above, so it is already set.
     */
    internal val lambda_16: @Composable (() -> Unit) = {
        Surface(
            GLUiTheme.colors.screenSurface,
            content = lambda_15
        )
    }

    /**
     * Same as lambda_15 but with the eighth argument true, which matches lambda_2; it is drawn
     * only through lambda_18.
     */
    internal val lambda_17: @Composable (() -> Unit) = {
        ChoreItem(
            "choreItem",
            "Chore Title",
            "Chore Subtitle",
            "Chore description",
            "Child Name",
            null,
            "Note",
            true,
            true,
            {},
            {},
            Modifier.padding(GLUiTheme.spacing.md)
        )
    }

    /**
     * Same Surface wrapper as lambda_16, applied to the true-flag variant in lambda_17.
     */
    internal val lambda_18: @Composable (() -> Unit) = {
        Surface(
            GLUiTheme.colors.screenSurface,
            content = lambda_17
        )
    }
}
