/*
 * Exposes the worker CoroutineDispatcher from the SafetyModule singleton as a Dagger factory, with
 * one shared factory instance and a null check on every value provided.
 */
package me.greenlight.safety.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SafetyModule_ProvideWorkerDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideWorkerDispatcher();
  }

  public static SafetyModule_ProvideWorkerDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideWorkerDispatcher() {
    // checkNotNullFromProvides throws when the module method returns null, so a missing dispatcher
    // fails here instead of later at its point of use.
    return Preconditions.checkNotNullFromProvides(SafetyModule.INSTANCE.provideWorkerDispatcher());
  }

  private static final class InstanceHolder {
    private static final SafetyModule_ProvideWorkerDispatcherFactory INSTANCE = new SafetyModule_ProvideWorkerDispatcherFactory();
  }
}
