/*
 * Builds ChildSettingsProfileUseCaseImpl from a SchedulersProvider. get() takes the schedulers
 * from the held provider and passes them to newInstance, so every get() call constructs a new use
 * case.
 */
package me.greenlight.app.refresh.child.settings.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsProfileUseCaseImpl_Factory implements Factory<ChildSettingsProfileUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public ChildSettingsProfileUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChildSettingsProfileUseCaseImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static ChildSettingsProfileUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChildSettingsProfileUseCaseImpl_Factory(schedulersProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a SchedulersProvider.
   */
  public static ChildSettingsProfileUseCaseImpl newInstance(SchedulersProvider schedulers) {
    return new ChildSettingsProfileUseCaseImpl(schedulers);
  }
}
