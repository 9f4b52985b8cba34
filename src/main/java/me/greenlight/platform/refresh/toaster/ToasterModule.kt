/*
 * Binds the app's Toaster as a Dagger singleton: a GLToaster built from the configuration and the
 * no-op hooks, each also a singleton.
 */
package me.greenlight.platform.refresh.toaster

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.platform.toaster.GLToaster

@Module
object ToasterModule {

  @Provides
  @Singleton
  fun provideToaster(
    toasterConfiguration: GLToasterConfiguration,
    toastHooks: GLToaster.ToastHooks
  ): me.greenlight.platform.foundation.Toaster {
    return GLToaster(
      toasterConfiguration,
      toastHooks
    )
  }

  @Provides
  @Singleton
  fun provideToasterConfiguration(): GLToasterConfiguration {
    return GLToasterConfiguration()
  }

  @Provides
  @Singleton
  fun provideToastHooks(): GLToaster.ToastHooks {
    return GLToastHooks()
  }
}
