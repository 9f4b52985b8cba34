/*
 * Dagger module for the notifications screen. It generates an injector for NotificationsFragment,
 * binds NotificationUseCase to NotificationFragmentUseCaseImpl, and adds NotificationsViewModel to
 * the multibound ViewModel map under its own class key.
 */
package me.greenlight.app.refresh.notifications.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.notifications.NotificationFragmentUseCaseImpl
import me.greenlight.app.refresh.notifications.NotificationUseCase
import me.greenlight.app.refresh.notifications.NotificationsFragment
import me.greenlight.app.refresh.notifications.NotificationsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class NotificationFragmentModule {

    /**
     * Dagger generates a subcomponent from this, so the fragment receives the bindings declared in
     * this module.
     */
    @ContributesAndroidInjector
    abstract fun contributeNotificationsFragment(): NotificationsFragment

    @Binds
    abstract fun useCase(useCase: NotificationFragmentUseCaseImpl): NotificationUseCase

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun viewModel(viewModel: NotificationsViewModel): ViewModel
}
