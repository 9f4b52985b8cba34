/*
 * Defines the Dagger graph for the earn screens: it joins the four modules below under the
 * singleton scope and injects fields into eleven fragment types. Because EarnModule and
 * EarnDataModule take constructor arguments, whoever builds the component must hand in instances
 * of both, while Dagger can create EarnNetworkModule itself.
 */
package me.greenlight.earn.di

import dagger.Component
import javax.inject.Singleton
import me.greenlight.earn.features.chores.ui.create.CreateChoreFragment
import me.greenlight.earn.features.chores.ui.list.ChildChoresFragment
import me.greenlight.earn.features.chores.ui.list.ParentChoresFragment
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresFragment
import me.greenlight.earn.features.choresHub.ui.fragments.ChoresHubFragment
import me.greenlight.earn.features.choresHub.ui.fragments.EarnDeepLinkHostFragment
import me.greenlight.earn.features.jobs.ui.create.CreateJobFragment
import me.greenlight.earn.features.jobs.ui.list.JobsFragment
import me.greenlight.earn.features.optionSelection.OptionSelectionFragment
import me.greenlight.earn.v2.reusechores.ui.fragments.RecentChoresFragment
import me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment

@Component(
    modules = [
        EarnModule::class,
        ViewModelModule::class,
        EarnDataModule::class,
        EarnNetworkModule::class
    ]
)
@Singleton
internal interface EarnComponent {

    /**
     * Dagger chooses the overload by the argument's static type, so a fragment passed as a
     * supertype gets none of its own fields injected; each new fragment type needs its own
     * overload here.
     */
    fun inject(fragment: CreateChoreFragment)

    fun inject(fragment: ChildChoresFragment)

    fun inject(fragment: ParentChoresFragment)

    fun inject(fragment: SuggestedChoresFragment)

    fun inject(fragment: ChoresHubFragment)

    fun inject(fragment: EarnDeepLinkHostFragment)

    fun inject(fragment: CreateJobFragment)

    fun inject(fragment: JobsFragment)

    fun inject(fragment: OptionSelectionFragment)

    fun inject(fragment: RecentChoresFragment)

    fun inject(fragment: ReuseChoreFragment)
}
