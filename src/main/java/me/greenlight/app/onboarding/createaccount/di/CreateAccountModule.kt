/*
 * Wires the create-account screen into Dagger: the fragment gets an Android injector, the view
 * model joins the map keyed by class, and the use case interface resolves to its implementation.
 */
package me.greenlight.app.onboarding.createaccount.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.onboarding.createaccount.CreateAccountFragment
import me.greenlight.app.onboarding.createaccount.CreateAccountUseCase
import me.greenlight.app.onboarding.createaccount.CreateAccountUseCaseImpl
import me.greenlight.app.onboarding.createaccount.CreateAccountViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class CreateAccountModule {
    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun viewModel(viewModel: CreateAccountViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase: CreateAccountUseCaseImpl): CreateAccountUseCase

    /**
     * Generates a subcomponent through which the fragment's fields are injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreateAccountFragment(): CreateAccountFragment
}
