/*
 * Supplies PartnerTurnKeyUseCaseImpl objects built around a WorkManager taken from the stored
 * provider, with a new use case for each get() call.
 */
package me.greenlight.launch.partner;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerTurnKeyUseCaseImpl_Factory implements Factory<PartnerTurnKeyUseCaseImpl> {
  private final Provider<WorkManager> workManagerProvider;

  public PartnerTurnKeyUseCaseImpl_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PartnerTurnKeyUseCaseImpl get() {
    // The WorkManager is fetched on every call, so whether use cases share one depends on the
    // provider.
    return newInstance(workManagerProvider.get());
  }

  public static PartnerTurnKeyUseCaseImpl_Factory create(Provider<WorkManager> workManagerProvider) {
    return new PartnerTurnKeyUseCaseImpl_Factory(workManagerProvider);
  }

  public static PartnerTurnKeyUseCaseImpl newInstance(WorkManager workManager) {
    return new PartnerTurnKeyUseCaseImpl(workManager);
  }
}
