/*
 * Dagger module for the add-child screen. It creates an injector subcomponent for
 * AddChildFragment, puts AddChildViewModel into the ViewModel multibinding map, and binds the
 * use-case interface to its implementation.
 */
package me.greenlight.app.onboarding.addchild.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.onboarding.addchild.AddChildFragment
import me.greenlight.app.onboarding.addchild.AddChildUseCase
import me.greenlight.app.onboarding.addchild.AddChildUseCaseImpl
import me.greenlight.app.onboarding.addchild.AddChildViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AddChildModule {

  @ContributesAndroidInjector
  abstract fun contributeAddChildFragment(): AddChildFragment

  /**
   * The map entry is keyed by the ViewModel class, so a map-backed factory can look it up by that
   * class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AddChildViewModel::class)
  abstract fun viewModel(viewModel: AddChildViewModel): ViewModel

  @Binds
  abstract fun useCase(useCase: AddChildUseCaseImpl): AddChildUseCase
}
