/*
 * Supplies the worker's CoroutineDispatcher from the Module singleton and rejects a null result
 * through checkNotNullFromProvides. The factory has no state, so create always returns the one
 * instance held by InstanceHolder.
 */
package me.greenlight.safety.requestlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocationSharingWorker_Module_ProvideWorkerDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideWorkerDispatcher();
  }

  public static LocationSharingWorker_Module_ProvideWorkerDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideWorkerDispatcher() {
    return Preconditions.checkNotNullFromProvides(LocationSharingWorker.Module.INSTANCE.provideWorkerDispatcher());
  }

  /**
   * The nested holder delays building the instance until create first runs, and relies on class
   * initialization to make that safe across threads.
   */
  private static final class InstanceHolder {
    private static final LocationSharingWorker_Module_ProvideWorkerDispatcherFactory INSTANCE = new LocationSharingWorker_Module_ProvideWorkerDispatcherFactory();
  }
}
