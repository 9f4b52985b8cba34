/*
 * Binds ViewModelFactory as the graph's ViewModelProvider.Factory so callers inject the platform
 * interface.
 */
package me.greenlight.credit.application.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import me.greenlight.credit.di.ViewModelFactory

@Module
abstract class ViewModelModule {
  /**
   * Binds has no body, so Dagger must already know how to build ViewModelFactory itself.
   */
  @Binds
  abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
