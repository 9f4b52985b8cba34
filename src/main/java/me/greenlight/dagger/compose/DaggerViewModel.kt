package me.greenlight.dagger.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Defaults to null so that a missing WithViewModelRegistry fails loudly in viewModelRegistry()
 * instead of using some fallback registry.
 */
private val LocalDaggerViewModelRegistry = compositionLocalOf<DaggerViewModelRegistry?> { null }

/**
 * Get the current [DaggerViewModelRegistry].
 */
@Composable
fun viewModelRegistry(): DaggerViewModelRegistry {
    // Throws IllegalStateException when called from content not wrapped in WithViewModelRegistry.
    return LocalDaggerViewModelRegistry.current
        ?: error("No ${DaggerViewModelRegistry::class.simpleName} was provided via ${LocalDaggerViewModelRegistry::class.simpleName}")
}

/**
 * Retrieves an existing Dagger [ViewModel] or creates a new one in the given [owner]
 * (use [viewModelInstanceCreator] to create your dagger [ViewModel] object)
 *
 * If there is a [DaggerViewModelRegistry] provided through [WithViewModelRegistry], then all dependencies
 * in the [ViewModel] will be injected.
 *
 * @throws IllegalStateException if no [ViewModelStoreOwner] or [DaggerViewModelRegistry] is provided
 *
 */
@Composable
inline fun <reified T : ViewModel> daggerViewModel(
    owner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    crossinline viewModelInstanceCreator: (CreationExtras, registry: DaggerViewModelRegistry) -> T
): T {
    // Read during composition because a CompositionLocal cannot be read inside the non-composable
    // initializer lambda.
    val viewModelFactoryRegistry = viewModelRegistry()

    // The creator receives the creation extras of the initializer together with the registry
    val vmFromRegistry: T = viewModel(owner) {
        // Runs only when the owner's store holds no ViewModel of type T yet; later recompositions
        // get the stored instance.
        viewModelInstanceCreator.invoke(this, viewModelFactoryRegistry)
    }

    return vmFromRegistry
}

/**
 * The [DaggerViewModelRegistry] inside a [daggerViewModel] creator, where `factory<MyViewModel.Factory>()` gives the
 * factory bound under that class.
 */
class DaggerViewModelCreationScope(registry: DaggerViewModelRegistry) : DaggerViewModelRegistry by registry {
    inline fun <reified Factory : AssistedViewModelFactory> factory(): Factory = factory(Factory::class.java)
}

/**
 * Creates the [ViewModel] from the registry, which is both the receiver and the parameter of
 * [viewModelInstanceCreator] (e.g. `daggerViewModel { factory<MyViewModel.Factory>().create(id) }`).
 */
@Composable
@JvmName("daggerViewModelFromRegistry")
inline fun <reified T : ViewModel> daggerViewModel(
    owner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    crossinline viewModelInstanceCreator: DaggerViewModelCreationScope.(registry: DaggerViewModelCreationScope) -> T
): T = daggerViewModel<T>(owner) { _: CreationExtras, registry: DaggerViewModelRegistry ->
    val scope = DaggerViewModelCreationScope(registry)
    scope.viewModelInstanceCreator(scope)
}

/**
 * Creates the [ViewModel] with the assisted [Factory] bound under its own class ([FactoryKey]), which is both the
 * receiver and the parameter of [viewModelInstanceCreator].
 */
@Composable
@JvmName("daggerViewModelFromFactory")
inline fun <reified T : ViewModel, reified Factory : AssistedViewModelFactory> daggerViewModel(
    owner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    crossinline viewModelInstanceCreator: Factory.(factory: Factory) -> T
): T = daggerViewModel<T>(owner) { _: CreationExtras, registry: DaggerViewModelRegistry ->
    val factory = registry.factory(Factory::class.java)
    factory.viewModelInstanceCreator(factory)
}

/**
 * As above, with the [SavedStateHandle] of the new [ViewModel] handed to [viewModelInstanceCreator] as well.
 */
@Composable
@JvmName("daggerViewModelWithSavedState")
inline fun <reified T : ViewModel, reified Factory : AssistedViewModelFactory> daggerViewModel(
    owner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    crossinline viewModelInstanceCreator: (factory: Factory, savedStateHandle: SavedStateHandle) -> T
): T = daggerViewModel<T>(owner) { extras: CreationExtras, registry: DaggerViewModelRegistry ->
    viewModelInstanceCreator(registry.factory(Factory::class.java), extras.createSavedStateHandle())
}

/**
 * A short cut method when the factory creations are provided through multibinds.
 */
@Composable
inline fun <reified T : ViewModel> daggerViewModel(
    owner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
): T {
    val viewModelFactoryRegistry = viewModelRegistry()

    // The ViewModel itself is looked up in the registry by its class
    val vmFromRegistry: T = viewModel(owner) {
        // Fails with IllegalStateException if T has no ViewModelKey binding.
        viewModelFactoryRegistry.get(T::class.java)
    }

    return vmFromRegistry
}

/**
 * Provide [DaggerViewModelRegistry] so that the injections will be acted properly.
 */
@Composable
fun WithViewModelRegistry(
    factoryRegistry: DaggerViewModelRegistry,
    content: @Composable () -> Unit
) {
    // Only content nested here sees this registry; an inner WithViewModelRegistry overrides it for
    // its own subtree.
    CompositionLocalProvider(LocalDaggerViewModelRegistry provides factoryRegistry) {
        content()
    }
}
