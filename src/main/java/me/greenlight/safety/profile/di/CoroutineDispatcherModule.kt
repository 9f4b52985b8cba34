package me.greenlight.safety.profile.di

import dagger.Binds
import dagger.Module
import me.greenlight.safety.core.coroutines.CoroutineDispatcherProvider
import me.greenlight.safety.core.coroutines.CoroutineDispatcherProviderImpl

/**
 * Dagger module that binds the [CoroutineDispatcherProvider] interface to its
 * default implementation [CoroutineDispatcherProviderImpl].
 */
@Module
abstract class CoroutineDispatcherModule {

  /**
   * Abstract with no body: Dagger generates this binding, so the implementation must be injectable
   * itself.
   */
  @Binds
  abstract fun bindCoroutineDispatcherProvider(
    impl: CoroutineDispatcherProviderImpl,
  ): CoroutineDispatcherProvider
}
