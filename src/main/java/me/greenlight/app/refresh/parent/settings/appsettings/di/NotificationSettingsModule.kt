/*
 * Dagger module for the notification settings screen. It generates an injector for the fragment,
 * binds the use case interface to its implementation, and adds the view model to a multibound
 * ViewModel map under its class key.
 */
package me.greenlight.app.refresh.parent.settings.appsettings.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsUseCase
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsUseCaseImpl
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class NotificationSettingsModule {
    @ContributesAndroidInjector
    abstract fun contributeNotificationSettingsFragment(): NotificationSettingsFragment

    @Binds
    abstract fun useCase(useCase: NotificationSettingsUseCaseImpl): NotificationSettingsUseCase

    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingsViewModel::class)
    abstract fun viewModel(viewModel: NotificationSettingsViewModel): ViewModel
}
