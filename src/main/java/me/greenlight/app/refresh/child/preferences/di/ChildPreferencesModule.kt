/*
 * Wires the child preferences screen into Dagger: it generates an Android injector for the
 * fragment, adds the ViewModel to a map keyed by ViewModel class, and binds the use case interface
 * to its implementation.
 */
package me.greenlight.app.refresh.child.preferences.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ChildPreferencesModule {
    @ContributesAndroidInjector
    abstract fun contributeChildPreferencesFragment(): me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment

    /**
     * IntoMap with ViewModelKey puts this ViewModel into the map under its class, so a factory
     * reading that map can create it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(me.greenlight.app.refresh.child.preferences.ChildPreferencesViewModel::class)
    abstract fun viewModel(viewModel: me.greenlight.app.refresh.child.preferences.ChildPreferencesViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase: me.greenlight.app.refresh.child.preferences.ChildPreferencesUseCaseImpl): me.greenlight.app.refresh.child.preferences.ChildPreferencesUseCase
}
