/*
 * Registers six view-model factories into a Dagger multibound map of AssistedViewModelFactory,
 * with each entry keyed by its own factory class through FactoryKey, so a lookup by factory class
 * gets the matching factory. ViewModelRegistryModule is pulled in alongside these bindings.
 */
package me.greenlight.ssg.save.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.dagger.compose.FactoryKey
import me.greenlight.dagger.compose.ViewModelRegistryModule
import me.greenlight.ssg.save.boosts.BoostViewModel
import me.greenlight.ssg.save.dashboard.SaveDashboardViewModel
import me.greenlight.ssg.save.goal.add.AddGoalViewModel
import me.greenlight.ssg.save.goal.details.SaveGoalDetailsViewModel
import me.greenlight.ssg.save.goal.edit.EditGoalViewModel
import me.greenlight.ssg.save.ppi.ParentPaidInterestAmountViewModel

@Module(
    includes = [
        ViewModelRegistryModule::class,
    ]
)
internal interface SaveViewModels {

    @Binds
    @IntoMap
    @FactoryKey(SaveDashboardViewModel.Factory::class)
    fun bindSaveDashboardViewModel(factory: SaveDashboardViewModel.Factory): AssistedViewModelFactory

    @Binds
    @IntoMap
    @FactoryKey(ParentPaidInterestAmountViewModel.Factory::class)
    fun bindParentPaidInterestAmountViewModel(factory: ParentPaidInterestAmountViewModel.Factory): AssistedViewModelFactory

    @Binds
    @IntoMap
    @FactoryKey(BoostViewModel.Factory::class)
    fun bindBoostViewModel(factory: BoostViewModel.Factory): AssistedViewModelFactory

    /**
     * The method name drops the Save prefix, but the key and the parameter type are
     * SaveGoalDetailsViewModel's. Dagger goes by the annotations and types here, not by the method
     * name.
     */
    @Binds
    @IntoMap
    @FactoryKey(SaveGoalDetailsViewModel.Factory::class)
    fun bindGoalDetailsViewModel(factory: SaveGoalDetailsViewModel.Factory): AssistedViewModelFactory

    @Binds
    @IntoMap
    @FactoryKey(AddGoalViewModel.Factory::class)
    fun bindAddGoalViewModel(factory: AddGoalViewModel.Factory): AssistedViewModelFactory

    @Binds
    @IntoMap
    @FactoryKey(EditGoalViewModel.Factory::class)
    fun bindEditGoalViewModel(factory: EditGoalViewModel.Factory): AssistedViewModelFactory
}
