/*
 * Registers the identity protection screen with Dagger. It generates an injector for the web
 * fragment, binds the use case interface to its implementation, and adds the view model to the
 * ViewModel multibinding map under its own class key.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionUseCase
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionUseCaseImpl
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionViewModel
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionWebFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class IdentityProtectionModule {

    @ContributesAndroidInjector
    abstract fun contributeIdentityProtectionWebFragment(): IdentityProtectionWebFragment

    @Binds
    abstract fun useCase(useCase: IdentityProtectionUseCaseImpl): IdentityProtectionUseCase

    @Binds
    @IntoMap
    @ViewModelKey(IdentityProtectionViewModel::class)
    abstract fun viewModel(viewModel: IdentityProtectionViewModel): ViewModel
}
