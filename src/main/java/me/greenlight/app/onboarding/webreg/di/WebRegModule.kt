/*
 * Dagger wiring for the web registration screen: it generates an injector for WebRegFragment, maps
 * the WebRegUseCase interface to WebRegUseCaseImpl, and adds WebRegViewModel to the multibound
 * ViewModel map under its class key, where code that receives that map can look it up.
 */
package me.greenlight.app.onboarding.webreg.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.webreg.WebRegFragment
import me.greenlight.app.onboarding.webreg.WebRegUseCase
import me.greenlight.app.onboarding.webreg.WebRegUseCaseImpl
import me.greenlight.app.onboarding.webreg.WebRegViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class WebRegModule {
    @ContributesAndroidInjector
    abstract fun contributeWebRegFragment(): WebRegFragment

    @Binds
    abstract fun useCase(useCase: WebRegUseCaseImpl): WebRegUseCase

    @Binds
    @IntoMap
    @ViewModelKey(WebRegViewModel::class)
    abstract fun viewModel(viewModel: WebRegViewModel): ViewModel
}
