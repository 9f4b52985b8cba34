/*
 * Dagger bindings for the child settings screen: an injector for ChildSettingsFragment,
 * ChildSettingsUseCaseImpl supplied wherever ChildSettingsUseCase is requested, and
 * ChildSettingsViewModel added to the ViewModel multibinding map under its own class key.
 */
package me.greenlight.app.refresh.child.settings.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment
import me.greenlight.app.refresh.child.settings.ChildSettingsUseCase
import me.greenlight.app.refresh.child.settings.ChildSettingsUseCaseImpl
import me.greenlight.app.refresh.child.settings.ChildSettingsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ChildSettingsModule {

  @ContributesAndroidInjector
  abstract fun contributeChildSettingsFragment(): ChildSettingsFragment

  @Binds
  abstract fun useCase(useCase: ChildSettingsUseCaseImpl): ChildSettingsUseCase

  /**
   * A second binding with this same key in the map's component would make Dagger fail with a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ChildSettingsViewModel::class)
  abstract fun viewModel(viewModel: ChildSettingsViewModel): ViewModel
}
