/*
 * Dagger module for the save screens. It adds SaveViewModel to the multibound ViewModel map under
 * its ViewModelKey, and it generates an Android injector subcomponent for each listed fragment so
 * those fragments can receive injected members. It also binds SaveUseCase to SaveUseCaseImpl, so
 * any request for SaveUseCase in this graph is met with SaveUseCaseImpl.
 */
package me.greenlight.app.refresh.save.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.save.SaveUseCase
import me.greenlight.app.refresh.save.SaveUseCaseImpl
import me.greenlight.app.refresh.save.SaveViewModel
import me.greenlight.app.refresh.save.child.ChildSaveFragment
import me.greenlight.app.refresh.save.parent.ParentSaveFragment
import me.greenlight.app.refresh.save.parentpaidinterest.ChildPPIFragment
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPPIFragment
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment
import me.greenlight.app.refresh.save.roundups.ChildRoundUpsFragment
import me.greenlight.app.refresh.save.roundups.ParentRoundUpsFragment
import me.greenlight.app.refresh.save.roundups.RoundUpsFragment
import me.greenlight.app.refresh.save.savingsgoal.ChildCreateSavingsGoalFragment
import me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment
import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class RefreshSaveModule {

    @Binds
    @IntoMap
    @ViewModelKey(SaveViewModel::class)
    abstract fun viewModel(viewModel: SaveViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeRefreshParentSaveFragment(): ParentSaveFragment

    @ContributesAndroidInjector
    abstract fun contributeRefreshChildSaveFragment(): ChildSaveFragment

    @ContributesAndroidInjector
    abstract fun contributeChildPPIFragment(): ChildPPIFragment

    /**
     * Injectors are found by the fragment's exact runtime class, so the base
     * ParentPaidInterestFragment and its subclasses ChildPPIFragment and ParentPPIFragment each
     * need their own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeParentPaidInterestFragment(): ParentPaidInterestFragment

    @ContributesAndroidInjector
    abstract fun contributeRoundupsFragment(): RoundUpsFragment

    @ContributesAndroidInjector
    abstract fun contributeParentRoundUpsFragment(): ParentRoundUpsFragment

    @ContributesAndroidInjector
    abstract fun contributeParentPPIFragment(): ParentPPIFragment

    @ContributesAndroidInjector
    abstract fun contributeChildRoundUpsFragment(): ChildRoundUpsFragment

    @ContributesAndroidInjector
    abstract fun contributeCreateSavingsGoalFragment(): CreateSavingsGoalFragment

    @ContributesAndroidInjector
    abstract fun contributeChildCreateSavingsGoalFragment(): ChildCreateSavingsGoalFragment

    @ContributesAndroidInjector
    abstract fun contributeParentCreateSavingsGoalFragment(): ParentCreateSavingsGoalFragment

    /**
     * No instance is created here; Dagger builds SaveUseCaseImpl and hands it out wherever
     * SaveUseCase is requested.
     */
    @Binds
    abstract fun useCase(useCase: SaveUseCaseImpl): SaveUseCase
}
