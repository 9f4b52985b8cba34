/*
 * Contributes three ViewModels into a Dagger map, each keyed by its class and held as a provider.
 * It also binds ViewModelFactory as the ViewModelProvider.Factory.
 */
package me.greenlight.save.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestViewModel
import me.greenlight.save.ui.save.SaveViewModel
import me.greenlight.save.ui.savingsgoal.CreateSavingsGoalViewModel

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SaveViewModel::class)
    internal abstract fun createSaveViewModel(viewModel: SaveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateSavingsGoalViewModel::class)
    internal abstract fun createSavingsGoalViewModel(viewModel: CreateSavingsGoalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParentPaidInterestViewModel::class)
    internal abstract fun parentPaidInterestViewModel(viewModel: ParentPaidInterestViewModel): ViewModel

    /**
     * Binds rather than provides, so Dagger aliases the interface to ViewModelFactory, which must
     * itself be injectable in this graph.
     */
    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
