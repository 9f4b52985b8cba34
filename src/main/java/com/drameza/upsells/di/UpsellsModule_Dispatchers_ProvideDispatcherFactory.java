/*
 * Supplies the module's CoroutineDispatcher; the factory holds no state, so one shared instance
 * serves every caller of create.
 */
package com.drameza.upsells.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpsellsModule_Dispatchers_ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher();
  }

  public static UpsellsModule_Dispatchers_ProvideDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatcher() {
    return Preconditions.checkNotNullFromProvides(UpsellsModule.Dispatchers.INSTANCE.provideDispatcher());
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE, and
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final UpsellsModule_Dispatchers_ProvideDispatcherFactory INSTANCE = new UpsellsModule_Dispatchers_ProvideDispatcherFactory();
  }
}
