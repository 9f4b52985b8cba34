/*
 * Holds Composable lambdas for a side-by-side button group. lambda_3 passes the Secondary button
 * (lambda_1) first and then the Primary one (lambda_2), each with an empty click handler, plus a
 * bare Modifier.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full

/** Composable lambdas without captures, kept as shared singleton instances. */
internal object ComposableSingletonsButtonGroupKt {
    internal val lambda_1 = @Composable {
        Element.Button.Secondary.Full("Secondary", {})
    }
    internal val lambda_2 = @Composable {
        Element.Button.Primary.Full("Primary", {})
    }
    internal val lambda_3 = @Composable {
        Component.ButtonGroup.SideBySide(lambda_1, lambda_2, Modifier)
    }
}
