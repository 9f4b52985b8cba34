/*
 * Registers GiveViewModel in the ViewModel map under its own class and binds ViewModelFactory as
 * the ViewModelProvider.Factory that injected code receives.
 */
package me.greenlight.give.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.give.ui.GiveViewModel

@Module
abstract class ViewModelModule {

    @Suppress("UNUSED")
    @Binds
    @IntoMap
    @ViewModelKey(GiveViewModel::class)
    internal abstract fun giveViewModel(viewModel: GiveViewModel): ViewModel

    @Suppress("UNUSED")
    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
