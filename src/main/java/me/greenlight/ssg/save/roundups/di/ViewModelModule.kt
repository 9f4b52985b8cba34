/*
 * Puts each round-ups ViewModel into a Dagger map keyed by its class, and exposes ViewModelFactory
 * as the ViewModelProvider.Factory. @Binds only aliases an existing binding, so each ViewModel and
 * the factory must be injectable themselves. Adding a ViewModel takes its own @IntoMap method
 * here.
 */
package me.greenlight.ssg.save.roundups.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.ssg.save.roundups.ui.behavior.BehaviorChoiceViewModel
import me.greenlight.ssg.save.roundups.ui.destination.DestinationSelectionViewModel
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsViewModel

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Map keys must be unique, and two bindings with the same ViewModelKey class fail when Dagger
     * generates code.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RoundUpsSettingsViewModel::class)
    internal abstract fun roundUpsSettingsViewModel(viewModel: RoundUpsSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DestinationSelectionViewModel::class)
    internal abstract fun destinationSelectionViewModel(viewModel: DestinationSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BehaviorChoiceViewModel::class)
    internal abstract fun behaviorChoiceViewModel(viewModel: BehaviorChoiceViewModel): ViewModel
}
