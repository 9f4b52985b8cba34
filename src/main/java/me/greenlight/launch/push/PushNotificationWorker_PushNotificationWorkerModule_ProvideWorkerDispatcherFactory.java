/*
 * Supplies the CoroutineDispatcher returned by
 * PushNotificationWorkerModule.provideWorkerDispatcher, through one shared factory object that
 * holds no state.
 */
package me.greenlight.launch.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PushNotificationWorker_PushNotificationWorkerModule_ProvideWorkerDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideWorkerDispatcher();
  }

  public static PushNotificationWorker_PushNotificationWorkerModule_ProvideWorkerDispatcherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideWorkerDispatcher() {
    // If provideWorkerDispatcher returns null, this throws a NullPointerException here instead of
    // handing null to the worker.
    return Preconditions.checkNotNullFromProvides(PushNotificationWorker.PushNotificationWorkerModule.INSTANCE.provideWorkerDispatcher());
  }

  /**
   * This class is initialized on the first call to create, so INSTANCE is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final PushNotificationWorker_PushNotificationWorkerModule_ProvideWorkerDispatcherFactory INSTANCE = new PushNotificationWorker_PushNotificationWorkerModule_ProvideWorkerDispatcherFactory();
  }
}
