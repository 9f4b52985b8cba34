/*
 * Registers the earn ViewModels for Dagger: ViewModelFactory is bound as
 * ViewModelProvider.Factory, and each ViewModel class is bound into a multibound map keyed by its
 * class through ViewModelKey. Dagger gathers these nine entries into one map, which can be
 * injected as a map of instances or of providers that build each ViewModel on request.
 */
package me.greenlight.earn.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.earn.features.chores.ui.create.CreateChoreViewModel
import me.greenlight.earn.features.chores.ui.list.ChoresViewModel
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresViewModel
import me.greenlight.earn.features.choresHub.ui.viewmodels.ChoresHubViewModel
import me.greenlight.earn.features.jobs.ui.create.CreateJobViewModel
import me.greenlight.earn.features.jobs.ui.list.JobsViewModel
import me.greenlight.earn.features.optionSelection.OptionSelectionViewModel
import me.greenlight.earn.v2.reusechores.ui.viewmodels.RecentChoresViewModel
import me.greenlight.earn.v2.reusechores.ui.viewmodels.ReuseChoresViewModel

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each entry needs a ViewModel that Dagger can build, and two entries with the same key fail
     * the build; Dagger reads only the annotations and signature, so the method name has no
     * effect.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChoresHubViewModel::class)
    internal abstract fun choresHubViewModel(viewModel: ChoresHubViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChoresViewModel::class)
    internal abstract fun choresViewModel(viewModel: ChoresViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateChoreViewModel::class)
    internal abstract fun createChoreViewModel(viewModel: CreateChoreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JobsViewModel::class)
    internal abstract fun jobsViewModel(viewModel: JobsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateJobViewModel::class)
    internal abstract fun createJobViewModel(viewModel: CreateJobViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SuggestedChoresViewModel::class)
    internal abstract fun suggestedChoresViewModel(viewModel: SuggestedChoresViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OptionSelectionViewModel::class)
    internal abstract fun optionSelectionViewModel(viewModel: OptionSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecentChoresViewModel::class)
    internal abstract fun reuseAllChoreViewModel(viewModel: RecentChoresViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReuseChoresViewModel::class)
    internal abstract fun reuseChoreViewModel(viewModel: ReuseChoresViewModel): ViewModel
}
