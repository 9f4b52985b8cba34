/*
 * Holds two fixed composable lambdas: the success screen alone, filling the available size with a
 * no-op button callback, and the same lambda wrapped as Screen's content.
 */
package me.greenlight.ssg.spend.control.add

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen

internal object AddSpendControlSuccessScreenSingletons {
    val lambda1 = @Composable {
        AddSpendControlSuccessScreen(
            onClickButton = {},
            modifier = Modifier.fillMaxSize(),
        )
    }

    val lambda2 = @Composable {
        Screen(
            content = lambda1,
        )
    }
}
