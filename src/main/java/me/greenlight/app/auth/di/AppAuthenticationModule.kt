/*
 * Dagger module for authentication. It binds the use-case interface to its implementation and adds
 * the view model to the multibound ViewModel map. It also generates injector subcomponents so the
 * password and PIN fragments receive their dependencies.
 */
package me.greenlight.app.auth.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.auth.AppAuthenticationUseCase
import me.greenlight.app.auth.AppAuthenticationUseCaseImpl
import me.greenlight.app.auth.AppAuthenticationViewModel
import me.greenlight.app.auth.AppPasswordAuthenticationFragment
import me.greenlight.app.auth.AppPinAuthenticationFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AppAuthenticationModule {

  @Binds
  abstract fun useCase(useCase: AppAuthenticationUseCaseImpl): AppAuthenticationUseCase

  /**
   * Adds this view model to the multibound ViewModel map under the key given by ViewModelKey.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AppAuthenticationViewModel::class)
  abstract fun viewModel(viewModel: AppAuthenticationViewModel): ViewModel

  @ContributesAndroidInjector
  abstract fun contributeAppPasswordAuthenticationFragment(): AppPasswordAuthenticationFragment

  @ContributesAndroidInjector
  abstract fun contributeAppPinAuthenticationFragment(): AppPinAuthenticationFragment
}
