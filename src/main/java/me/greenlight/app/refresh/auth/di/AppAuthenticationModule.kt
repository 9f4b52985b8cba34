/*
 * Dagger module for the app password authentication screen. It generates an Android injector for
 * the fragment, binds the use-case interface to its implementation, and puts the view model into a
 * multibound map keyed by its class.
 */
package me.greenlight.app.refresh.auth.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.auth.AppAuthenticationUseCase
import me.greenlight.app.refresh.auth.AppAuthenticationUseCaseImpl
import me.greenlight.app.refresh.auth.AppAuthenticationViewModel
import me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AppAuthenticationModule {

    @ContributesAndroidInjector
    abstract fun contributeAppAuthenticationFragment(): AppPasswordAuthenticationFragment

    @Binds
    abstract fun useCase(useCase: AppAuthenticationUseCaseImpl): AppAuthenticationUseCase

    /**
     * IntoMap with ViewModelKey adds this view model to a Map keyed by its class, where a map of
     * ViewModel providers can look it up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppAuthenticationViewModel::class)
    abstract fun viewModel(viewModel: AppAuthenticationViewModel): ViewModel
}
