/*
 * Resolves ViewModels and assisted factories from two Dagger-built maps keyed by class. Each
 * lookup calls the stored Provider's get. A class with no binding fails with an
 * IllegalStateException that names the class.
 */
package me.greenlight.dagger.compose

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider

class MultibindingDaggerViewModelRegistry @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    private val factories: Map<Class<out AssistedViewModelFactory>, @JvmSuppressWildcards Provider<AssistedViewModelFactory>>,
) : DaggerViewModelRegistry {

    override fun <T : ViewModel> get(klass: Class<T>): T {
        val viewModelProvider = viewModels[klass]

        // A missing key and a provider result of the wrong type both end in the same error.
        val viewModel =
            viewModelProvider?.get() as? ViewModel
                ?: error("ViewModel for \"${klass.name}\" was not found. Make sure it is bound(@Binds) in the module.")

        // This cast is unchecked, so the binding under klass must produce an instance of T.
        return viewModel as T
    }

    override fun <Factory : AssistedViewModelFactory> factory(klass: Class<Factory>): Factory {
        val viewModelFactoryProvider = factories[klass]

        val viewModelFactory =
            viewModelFactoryProvider?.get() as? AssistedViewModelFactory
                ?: error("Factory for \"${klass.name}\" was not found. Make sure it is bound(@Binds) in the module.")

        // This cast is unchecked, so the factory bound under klass must be an instance of Factory.
        return viewModelFactory as Factory
    }

}
