/*
 * Dagger wiring for the parent initial funding screen: it generates an injector for the fragment,
 * adds the view model to the ViewModel multibinding map and binds the use case interface to its
 * implementation.
 */
package me.greenlight.app.onboarding.parentinitialfunding.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingUseCase
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingUseCaseImpl
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module abstract class ParentInitialFundingModule {
  /**
   * Dagger generates a subcomponent for the fragment, so it can be injected through
   * dagger.android.
   */
  @ContributesAndroidInjector
  abstract fun contributeParentInitialFundingFragment(): ParentInitialFundingFragment

  @Binds @IntoMap @ViewModelKey(ParentInitialFundingViewModel::class)
  abstract fun viewModel(viewModel: ParentInitialFundingViewModel): ViewModel

  /**
   * Any request for ParentInitialFundingUseCase, such as the view model's constructor, receives
   * ParentInitialFundingUseCaseImpl.
   */
  @Binds abstract fun useCase(useCase: ParentInitialFundingUseCaseImpl): ParentInitialFundingUseCase
}
