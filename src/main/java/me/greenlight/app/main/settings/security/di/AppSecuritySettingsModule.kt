/*
 * Dagger module for the app security settings screen. It generates an injector for the fragment,
 * binds the use-case interface to its implementation, and adds the view model to a multibound map
 * keyed by its class.
 */
package me.greenlight.app.main.settings.security.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.main.settings.security.AppSecuritySettingsFragment
import me.greenlight.app.main.settings.security.AppSecuritySettingsUseCase
import me.greenlight.app.main.settings.security.AppSecuritySettingsUseCaseImpl
import me.greenlight.app.main.settings.security.AppSecuritySettingsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AppSecuritySettingsModule {

    /**
     * Creates a dagger.android subcomponent so the fragment can receive its dependencies when it
     * attaches.
     */
    @ContributesAndroidInjector
    abstract fun contributeAppSecuritySettingsFragment(): AppSecuritySettingsFragment

    @Binds
    abstract fun useCase(useCase: AppSecuritySettingsUseCaseImpl): AppSecuritySettingsUseCase

    /**
     * The class key lets a map-backed factory find this view model by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppSecuritySettingsViewModel::class)
    abstract fun viewModel(viewModel: AppSecuritySettingsViewModel): ViewModel
}
