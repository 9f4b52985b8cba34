/*
 * Sets up Dagger wiring for the parent chores feature. It adds ParentChoresViewModel to the
 * multibound ViewModel map under its own class key and binds ParentChoresUseCaseImpl wherever
 * ParentChoresUseCase is requested. It also generates an injector subcomponent for each chores
 * fragment. Those subcomponents are children of the component that installs this module, so every
 * listed fragment can reach the ViewModel and use case bindings declared here.
 */
package me.greenlight.app.refresh.chores.parent.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.chores.parent.ParentChoresFragment
import me.greenlight.app.refresh.chores.parent.ParentChoresUseCase
import me.greenlight.app.refresh.chores.parent.ParentChoresUseCaseImpl
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment
import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment
import me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment
import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment
import me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ParentChoresModule {

    /**
     * This puts the ViewModel into a map keyed by ParentChoresViewModel::class, so lookups by that
     * class find this binding. Without it the map holds no entry for this class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParentChoresViewModel::class)
    abstract fun viewModel(viewModel: ParentChoresViewModel): ViewModel

    /**
     * Every request for ParentChoresUseCase, including the ViewModel's constructor parameter,
     * receives ParentChoresUseCaseImpl, so that class must itself be constructible by Dagger.
     */
    @Binds
    abstract fun useCase(useCase: ParentChoresUseCaseImpl): ParentChoresUseCase

    /**
     * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for one fragment
     * type. A fragment left out of this list has no injector factory bound, so its injection
     * fails.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddWeeklyChoresFragment(): AddWeeklyChoresFragment

    @ContributesAndroidInjector
    abstract fun contributeEditWeeklyChoreFragment(): EditWeeklyChoreFragment

    @ContributesAndroidInjector
    abstract fun contributeOnetimeChoreDetailFragment(): OnetimeChoreDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeOnetimeChoreOptionsFragment(): OnetimeChoreOptionsFragment

    @ContributesAndroidInjector
    abstract fun contributeOnetimeChoresDetailManagerFragment(): OnetimeChoresDetailManagerFragment

    @ContributesAndroidInjector
    abstract fun contributeOnetimeChoresFragment(): OnetimeChoreFragment

    @ContributesAndroidInjector
    abstract fun contributeParentChoresFragment(): ParentChoresFragment

    @ContributesAndroidInjector
    abstract fun contributeScheduleWeeklyChoresFragment(): ScheduleWeeklyChoresFragment

    @ContributesAndroidInjector
    abstract fun contributeWeeklyChoresDetailFragment(): WeeklyChoresDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeWeeklyChoresDetailManagerFragment(): WeeklyChoresDetailManagerFragment

    @ContributesAndroidInjector
    abstract fun contributeWeeklyChoresFragment(): WeeklyChoresFragment
}
