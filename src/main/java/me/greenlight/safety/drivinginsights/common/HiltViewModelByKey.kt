/*
 * Gets a Hilt-built ViewModel from the current ViewModelStoreOwner under a key the caller
 * supplies, so one owner can hold several instances of the same ViewModel class. A call with the
 * same key and owner returns the already stored instance.
 */
package me.greenlight.safety.drivinginsights.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// Modified @hiltViewModel function to accommodate keys

@Composable
@ExcludeFromGeneratedCoverageReport
inline fun <reified VM : ViewModel> hiltViewModel(key: String): VM {
    // Throws IllegalStateException when the composition provides no ViewModelStoreOwner.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "Required value was null."
    }

    // The Hilt factory is created only for a navigation back stack entry. Otherwise null is passed
    // on, and viewModel falls back to the owner's default factory.
    val factory = if (viewModelStoreOwner is NavBackStackEntry) {
        HiltViewModelFactory(
            context = LocalContext.current,
            navBackStackEntry = viewModelStoreOwner
        )
    } else {
        null
    }

    return viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key = key, factory = factory
    )
}
