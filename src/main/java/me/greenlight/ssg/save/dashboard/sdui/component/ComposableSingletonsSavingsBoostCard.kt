/*
 * Holds composable lambdas that render SavingsBoostCard with sample data, each sized 163 by 128 dp
 * through a Modifier. The odd entries pass the following, in order: an icon found with
 * Icon.byName, a title, a nullable second icon, an action label, the string "neutral" and that
 * modifier. Each even entry hosts the previous entry as the content of a Surface colored with
 * GLUiTheme.colors.screenSurface. The variants differ only in title, in whether the lock icon is
 * present, and in action label.
 */
package me.greenlight.ssg.save.dashboard.sdui.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

// Preview content for SavingsBoostCard; even-numbered entries wrap the preceding one in a themed surface.
internal object `ComposableSingletons$SavingsBoostCardKt` {
    /**
     * Modifier.size takes width then height, so the card is 163 dp wide and 128 dp tall. Every
     * variant uses this same size.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val modifier = Modifier.size(163.dp, 128.dp)
        SavingsBoostCard(Icon.byName("ic_round_up"), "Round Ups", null, "Activate", "neutral", modifier)
    }
    internal val lambda_2: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_1)
    }
    /**
     * Only the title differs from lambda_1; it is the longest title among these entries.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val modifier = Modifier.size(163.dp, 128.dp)
        SavingsBoostCard(Icon.byName("ic_round_up"), "Parent-Paid Interest", null, "Activate", "neutral", modifier)
    }
    internal val lambda_4: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_3)
    }
    /**
     * The only variant whose third argument is non-null: a lock icon, shown with the label
     * "Unlock".
     */
    internal val lambda_5: @Composable () -> Unit = {
        val modifier = Modifier.size(163.dp, 128.dp)
        SavingsBoostCard(
            Icon.byName("ic_round_up"),
            "Round Ups",
            Icon.byName("ic_lock_filled"),
            "Unlock",
            "neutral",
            modifier
        )
    }
    internal val lambda_6: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_5)
    }
    /**
     * Same as lambda_1 except the action label, "Set to 1000%", the longest label in this
     * fixed-width card.
     */
    internal val lambda_7: @Composable () -> Unit = {
        val modifier = Modifier.size(163.dp, 128.dp)
        SavingsBoostCard(Icon.byName("ic_round_up"), "Round Ups", null, "Set to 1000%", "neutral", modifier)
    }
    internal val lambda_8: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.screenSurface, content = lambda_7)
    }
}
