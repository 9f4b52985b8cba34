/*
 * Declares both maps as multibound so Dagger can build them even with no entries. It also binds
 * the multibinding registry as the DaggerViewModelRegistry.
 */
package me.greenlight.dagger.compose

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * The dagger module used to provide viewModelFactory related binds
 */
@Module
interface ViewModelRegistryModule {

    /**
     * Dagger also offers this map with Provider values, which is the form the registry injects.
     */
    @Multibinds
    fun viewModelProviders(): Map<Class<out ViewModel>, ViewModel>

    @Multibinds
    fun viewModelAssistedFactories(): Map<Class<out AssistedViewModelFactory>, AssistedViewModelFactory>

    @Binds
    fun bindViewModelFactoryRegistry(factory: MultibindingDaggerViewModelRegistry): DaggerViewModelRegistry
}
