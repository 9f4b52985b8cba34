/*
 * Builds FetchFeatureTogglesUseCaseImpl for Dagger from a WorkManager supplied by the held
 * provider. get() fetches the WorkManager again on every call and constructs through newInstance,
 * so whether instances are shared depends on how the provider is bound, not on this factory.
 */
package me.greenlight.launch;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFeatureTogglesUseCaseImpl_Factory implements Factory<FetchFeatureTogglesUseCaseImpl> {
  private final Provider<WorkManager> workManagerProvider;

  public FetchFeatureTogglesUseCaseImpl_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public FetchFeatureTogglesUseCaseImpl get() {
    return newInstance(workManagerProvider.get());
  }

  public static FetchFeatureTogglesUseCaseImpl_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new FetchFeatureTogglesUseCaseImpl_Factory(workManagerProvider);
  }

  public static FetchFeatureTogglesUseCaseImpl newInstance(WorkManager workManager) {
    return new FetchFeatureTogglesUseCaseImpl(workManager);
  }
}
