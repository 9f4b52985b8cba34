/*
 * Creates CancelAccountUseCaseImpl from a single scheduler dependency. get asks the provider on
 * every call and passes the result to newInstance, so each call yields a new use case.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class CancelAccountUseCaseImpl_Factory implements Factory<CancelAccountUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public CancelAccountUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CancelAccountUseCaseImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static CancelAccountUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CancelAccountUseCaseImpl_Factory(schedulersProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a SchedulersProvider.
   */
  public static CancelAccountUseCaseImpl newInstance(SchedulersProvider schedulers) {
    return new CancelAccountUseCaseImpl(schedulers);
  }
}
