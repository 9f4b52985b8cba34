/*
 * Supplies the IO CoroutineDispatcher from CoroutineDispatchersModule's shared INSTANCE, in the
 * same shape as the default-dispatcher factory: stateless, shared through InstanceHolder, and
 * null-checked on each get().
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static CoroutineDispatchersModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.provideIODispatcher());
  }

  /**
   * The nested holder keeps the shared factory unbuilt until create() is first called.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatchersModule_ProvideIODispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvideIODispatcherFactory();
  }
}
