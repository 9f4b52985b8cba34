/*
 * Builds a preview of OrderCustomCard in its loaded and loading states, each placed under a
 * labelled flat card. The lambdas nest outward: lambda_5 wraps lambda_4 in Screen, lambda_4 sets
 * lambda_3 on a Surface coloured with onScreenSurface, and lambda_3 stacks the labels and cards in
 * a Column.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title1
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsOrderCustomCardKt {
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
        Element.Text.Title1("PREVIEW")
    }

    internal val lambda_2: @Composable BoxScope.() -> Unit = {
        Element.Text.Title1("PREVIEW LOADING")
    }

    internal val lambda_3: @Composable () -> Unit = {
        Column {
            Element.Card.Flat(
                content = lambda_1,
            )
            // The click handler is empty, so tapping order does nothing here.
            OrderCustomCard(isLoading = false, onOrderClick = {})
            // This gap separates the loaded pair from the loading pair.
            Element.Space.Vertical.Lg()
            Element.Card.Flat(
                content = lambda_2,
            )
            OrderCustomCard(isLoading = true, onOrderClick = {})
        }
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(GLUiTheme.colors.onScreenSurface) {
            lambda_3()
        }
    }

    internal val lambda_5: @Composable () -> Unit = {
        Screen {
            lambda_4()
        }
    }
}
