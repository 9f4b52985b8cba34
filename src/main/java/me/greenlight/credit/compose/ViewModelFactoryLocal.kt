/*
 * Passes a ViewModelFactory down through a static composition local that WithViewModelFactory
 * installs for its content.
 */
package me.greenlight.credit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import me.greenlight.credit.di.ViewModelFactory

public val LocalViewModelFactory: ProvidableCompositionLocal<ViewModelFactory> = staticCompositionLocalOf {
    // Runs only when no provider sits above the reader, so a missing wrapper fails at once.
    error("CompositionLocal for ${ViewModelFactory::class.simpleName} not present")
}

@Composable
public fun WithViewModelFactory(
    viewModelFactory: ViewModelFactory,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalViewModelFactory provides viewModelFactory) {
        content()
    }
}
