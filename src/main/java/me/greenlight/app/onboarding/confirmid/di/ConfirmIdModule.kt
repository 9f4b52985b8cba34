/*
 * Dagger module for the confirm-ID screen. It generates an Android injector for the fragment,
 * binds the use case interface to its implementation, and adds the view model to a multibound
 * ViewModel map.
 */
package me.greenlight.app.onboarding.confirmid.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.confirmid.ConfirmIdFragment
import me.greenlight.app.onboarding.confirmid.ConfirmIdUseCase
import me.greenlight.app.onboarding.confirmid.ConfirmIdUseCaseImpl
import me.greenlight.app.onboarding.confirmid.ConfirmIdViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ConfirmIdModule {

    @ContributesAndroidInjector
    abstract fun contributeConfirmIdFragment(): ConfirmIdFragment

    @Binds
    abstract fun useCase(useCase: ConfirmIdUseCaseImpl): ConfirmIdUseCase

    /**
     * The map entry is keyed by ConfirmIdViewModel::class, so code that injects the map of
     * ViewModel providers can look this view model up by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmIdViewModel::class)
    abstract fun viewModel(viewModel: ConfirmIdViewModel): ViewModel
}
