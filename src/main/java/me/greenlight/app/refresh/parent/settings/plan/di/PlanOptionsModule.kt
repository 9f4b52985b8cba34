/*
 * Dagger wiring for the plan options feature. PlanOptionsViewModel goes into the multibound
 * ViewModel map, so a map-backed ViewModelProvider.Factory can create it by class. Six fragments
 * get generated injector subcomponents, which fill their @Inject fields at runtime. The
 * PlanOptionsUseCase interface resolves to its implementation.
 */
package me.greenlight.app.refresh.parent.settings.plan.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUseCase
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUseCaseImpl
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsViewModel
import me.greenlight.app.refresh.parent.settings.plan.change.AllDoneFragment
import me.greenlight.app.refresh.parent.settings.plan.change.LastStepFragment
import me.greenlight.app.refresh.parent.settings.plan.details.MaxPlanDetailsFragment
import me.greenlight.app.refresh.parent.settings.plan.details.MidPlanDetailsFragment
import me.greenlight.app.refresh.parent.settings.plan.details.StarterPlanDetailsFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class PlanOptionsModule {

    /**
     * The map key is the view model's class, which matches the class that BasePlanDetailsFragment
     * passes to ViewModelProvider.get.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlanOptionsViewModel::class)
    abstract fun viewModel(viewModel: PlanOptionsViewModel): ViewModel

    /**
     * Each fragment that needs field injection needs its own contributor like this one. Without
     * one, the fragment's lateinit dependencies stay unset.
     */
    @ContributesAndroidInjector
    abstract fun contributePlanOptionsFragment(): PlanOptionsFragment

    @ContributesAndroidInjector
    abstract fun contributeStarterPlanDetailsFragment(): StarterPlanDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeMidPlanDetailsFragment(): MidPlanDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeMaxPlanDetailsFragment(): MaxPlanDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeLastStepFragment(): LastStepFragment

    @ContributesAndroidInjector
    abstract fun contributeAllDoneFragmentFragment(): AllDoneFragment

    /**
     * Anyone asking for PlanOptionsUseCase receives PlanOptionsUseCaseImpl, so the implementation
     * must itself be constructible by Dagger.
     */
    @Binds
    abstract fun useCase(useCase: PlanOptionsUseCaseImpl): PlanOptionsUseCase

}
