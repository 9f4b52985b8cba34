/*
 * Dagger wiring for the gift-validation screen.
 */
package me.greenlight.app.refresh.gift.validate.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment
import me.greenlight.app.refresh.gift.validate.ValidateGiftUseCase
import me.greenlight.app.refresh.gift.validate.ValidateGiftUseCaseImpl
import me.greenlight.app.refresh.gift.validate.ValidateGiftViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ValidateGiftModule {

    /**
     * Generates a subcomponent so dagger.android can inject ValidateGiftFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeValidateGiftFragment(): ValidateGiftFragment

    /**
     * Any request for ValidateGiftUseCase receives ValidateGiftUseCaseImpl.
     */
    @Binds
    abstract fun useCase(useCase: ValidateGiftUseCaseImpl): ValidateGiftUseCase

    /**
     * Adds ValidateGiftViewModel to a multibound map of ViewModels, keyed through ViewModelKey.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ValidateGiftViewModel::class)
    abstract fun viewModel(viewModel: ValidateGiftViewModel): ViewModel
}
