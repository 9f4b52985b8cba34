/*
 * Registers the security settings screen with Dagger. A generated subcomponent injects the
 * fragment, the use case interface resolves to its implementation, and the view model joins a map
 * of ViewModels keyed by class, so any code that injects that map can find it.
 */
package me.greenlight.app.refresh.parent.settings.security.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsUseCase
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsUseCaseImpl
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AppSecuritySettingsModule {

    /**
     * Dagger generates a subcomponent that does member injection for the fragment; the fragment
     * still has to request injection for its fields to be filled.
     */
    @ContributesAndroidInjector
    abstract fun contributeAppSecuritySettingsFragment(): AppSecuritySettingsFragment

    @Binds
    abstract fun useCase(useCase: AppSecuritySettingsUseCaseImpl): AppSecuritySettingsUseCase

    /**
     * Map entries are keyed by class, so a second binding with the same key fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppSecuritySettingsViewModel::class)
    abstract fun viewModel(viewModel: AppSecuritySettingsViewModel): ViewModel
}
