/*
 * Supplies the default kotlinx.coroutines CoroutineDispatcher from CoroutineDispatchersModule's
 * shared INSTANCE; the factory is stateless, so create() returns one holder-kept instance, and
 * each get() asks the module again.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineDispatchersModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    // A null dispatcher from the module causes a NullPointerException rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.provideDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvideDefaultDispatcherFactory();
  }
}
