/*
 * Supplies the CoroutineDispatcher returned by PartnerTurnKeyWorkerModule.provideWorkerDispatcher,
 * through one shared factory object that holds no state.
 */
package me.greenlight.launch.partner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PartnerTurnKeyWorker_PartnerTurnKeyWorkerModule_ProvideWorkerDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideWorkerDispatcher();
  }

  public static PartnerTurnKeyWorker_PartnerTurnKeyWorkerModule_ProvideWorkerDispatcherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideWorkerDispatcher() {
    // If provideWorkerDispatcher returns null, this throws a NullPointerException here instead of
    // passing null on to the worker.
    return Preconditions.checkNotNullFromProvides(PartnerTurnKeyWorker.PartnerTurnKeyWorkerModule.INSTANCE.provideWorkerDispatcher());
  }

  /**
   * This class is initialized on the first call to create, so INSTANCE is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final PartnerTurnKeyWorker_PartnerTurnKeyWorkerModule_ProvideWorkerDispatcherFactory INSTANCE = new PartnerTurnKeyWorker_PartnerTurnKeyWorkerModule_ProvideWorkerDispatcherFactory();
  }
}
