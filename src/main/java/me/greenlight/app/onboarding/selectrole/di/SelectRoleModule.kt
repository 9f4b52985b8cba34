/*
 * Registers Dagger injectors for both role-selection fragments, adds SelectRoleViewModel to the
 * multibound ViewModel map, and binds the SelectRoleUseCase interface to SelectRoleUseCaseImpl.
 */
package me.greenlight.app.onboarding.selectrole.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.selectrole.SelectRoleFragment
import me.greenlight.app.onboarding.selectrole.SelectRoleUseCase
import me.greenlight.app.onboarding.selectrole.SelectRoleUseCaseImpl
import me.greenlight.app.onboarding.selectrole.SelectRoleViewModel
import me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class SelectRoleModule {

    @ContributesAndroidInjector
    abstract fun contributeSelectRoleFragment(): SelectRoleFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectRoleRefreshFragment(): SelectRoleRefreshFragment

    /**
     * The ViewModelKey entry lets a lookup in the ViewModel map by SelectRoleViewModel::class
     * reach this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectRoleViewModel::class)
    abstract fun viewModel(viewModel: SelectRoleViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase: SelectRoleUseCaseImpl): SelectRoleUseCase
}
