/*
 * Builds IdentityProtectionViewModel objects. get asks the schedulers and use case Providers for
 * values and hands them to newInstance, which calls the view model constructor with schedulers
 * first and the use case second.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class IdentityProtectionViewModel_Factory implements Factory<IdentityProtectionViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<IdentityProtectionUseCase> useCaseProvider;

  public IdentityProtectionViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityProtectionUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IdentityProtectionViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  /**
   * create only wraps the Providers. They are not resolved until get is called, which fetches one
   * use case per view model built.
   */
  public static IdentityProtectionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityProtectionUseCase> useCaseProvider) {
    return new IdentityProtectionViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static IdentityProtectionViewModel newInstance(SchedulersProvider schedulersProvider,
      IdentityProtectionUseCase useCase) {
    return new IdentityProtectionViewModel(schedulersProvider, useCase);
  }
}
