/*
 * Wires the identity-verification screen into Dagger: the fragment gets its own injector, the
 * use-case interface resolves to its implementation, and the view model joins a class-keyed map.
 */
package me.greenlight.app.refresh.kyc.verifyidentity.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityUseCase
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityUseCaseImpl
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityViewModel
import me.greenlight.next.ui.di.ViewModelKey

@dagger.Module
abstract class VerifyIdentityModule {

    /**
     * Generates a subcomponent that injects this fragment's fields.
     */
    @ContributesAndroidInjector
    abstract fun contributeVerifyIdentityFragment(): VerifyIdentityFragment

    @Binds
    abstract fun useCase(useCase: VerifyIdentityUseCaseImpl): VerifyIdentityUseCase

    /**
     * Adds an entry to a map keyed by view-model class; a duplicate key fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VerifyIdentityViewModel::class)
    abstract fun viewModel(viewModel: VerifyIdentityViewModel): ViewModel

}
