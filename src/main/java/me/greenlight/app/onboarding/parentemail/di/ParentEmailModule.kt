/*
 * Dagger module for the parent email screen: it generates an Android injector for
 * ParentEmailFragment, binds the ParentEmailUseCase interface to ParentEmailUseCaseImpl, and adds
 * ParentEmailViewModel to the ViewModel multibinding map.
 */
package me.greenlight.app.onboarding.parentemail.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.onboarding.parentemail.ParentEmailFragment
import me.greenlight.app.onboarding.parentemail.ParentEmailUseCase
import me.greenlight.app.onboarding.parentemail.ParentEmailUseCaseImpl
import me.greenlight.app.onboarding.parentemail.ParentEmailViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ParentEmailModule {

    @ContributesAndroidInjector
    abstract fun contributeParentEmailFragment(): ParentEmailFragment

    @Binds
    abstract fun useCase(useCase: ParentEmailUseCaseImpl): ParentEmailUseCase

    /**
     * ViewModelKey makes the class the map key, so every view model in the map needs a distinct
     * class; a duplicate key fails at Dagger compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParentEmailViewModel::class)
    abstract fun viewModel(viewModel: ParentEmailViewModel): ViewModel
}
