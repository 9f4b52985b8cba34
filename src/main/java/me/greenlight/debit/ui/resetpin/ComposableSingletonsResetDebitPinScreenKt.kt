/*
 * Keeps composable lambdas in mutable fields: a small loading spinner sized to its content height,
 * and two ResetPinContent previews, one for each state, each wrapped inside Screen by the lambda
 * that follows it.
 */
package me.greenlight.debit.ui.resetpin

import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm

// Shared composable lambdas for the reset PIN screen: loading spinner and previews.
object ComposableSingletonsResetDebitPinScreenKt {
    /**
     * Needs an AnimatedVisibilityScope receiver, so callers invoke it from inside an animated
     * visibility content block.
     */
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Element.LoadingSpinner.Sm(modifier = Modifier.wrapContentHeight())
    }

    /**
     * Passes null as the second argument, a factory that builds a plain View from its argument,
     * and a no-op callback.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        ResetPinContent(
            ResetPinViewModel.State.InitialState(screenTitle = "Preview Title"),
            null,
            { View(it) },
            {}
        )
    }

    internal var `lambda-3`: @Composable () -> Unit = {
        Screen(content = `lambda-2`)
    }

    /**
     * Same arguments as lambda-2, but in the LoadUrl state with a url and a title.
     */
    internal var `lambda-4`: @Composable () -> Unit = {
        ResetPinContent(
            ResetPinViewModel.State.LoadUrl(url = "preview.example", screenTitle = "Preview Title"),
            null,
            { View(it) },
            {}
        )
    }

    internal var `lambda-5`: @Composable () -> Unit = {
        Screen(content = `lambda-4`)
    }
}
