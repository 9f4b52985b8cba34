/*
 * Wires the parent settings screen into Dagger. It adds ParentSettingsViewModel to a map of
 * ViewModel providers keyed by class. It binds the use case interface to its implementation. It
 * generates Android injectors for four fragments.
 */
package me.greenlight.app.refresh.parent.settings.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment
import me.greenlight.app.refresh.parent.settings.ParentSettingsUseCase
import me.greenlight.app.refresh.parent.settings.ParentSettingsUseCaseImpl
import me.greenlight.app.refresh.parent.settings.ParentSettingsViewModel
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment
import me.greenlight.app.refresh.parent.settings.identity_protection.di.IdentityProtectionModule
import me.greenlight.app.refresh.parent.settings.plan.insurance.CoveredMobileDevicesFragment
import me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Including IdentityProtectionModule makes its bindings available in any component that installs
 * this module.
 */
@Module(
    includes = [
        IdentityProtectionModule::class
    ]
)
abstract class ParentSettingsModule {

    /**
     * This map entry is what lets a map-backed factory create ParentSettingsViewModel. A second
     * binding with the same key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParentSettingsViewModel::class)
    abstract fun viewModel(viewModel: ParentSettingsViewModel): ViewModel

    /**
     * Requests for ParentSettingsUseCase are served by ParentSettingsUseCaseImpl, so Dagger must
     * be able to construct that class.
     */
    @Binds
    abstract fun useCase(useCase: ParentSettingsUseCaseImpl): ParentSettingsUseCase

    @ContributesAndroidInjector
    abstract fun contributeParentSettingsFragment(): ParentSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeFileAClaimFragment(): FileAClaimFragment

    @ContributesAndroidInjector
    abstract fun contributeCoveredMobileDevicesFragment(): CoveredMobileDevicesFragment

    @ContributesAndroidInjector
    abstract fun contributeIdentityProtectionFragment(): IdentityProtectionFragment
}
