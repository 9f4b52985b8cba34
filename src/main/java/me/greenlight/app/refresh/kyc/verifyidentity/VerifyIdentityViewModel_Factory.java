/*
 * Creates VerifyIdentityViewModel objects from a schedulers provider and a VerifyIdentityUseCase
 * provider. get() resolves both providers and delegates to newInstance, producing a new view model
 * per call.
 */
package me.greenlight.app.refresh.kyc.verifyidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class VerifyIdentityViewModel_Factory implements Factory<VerifyIdentityViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The view model depends on the VerifyIdentityUseCase interface, so whatever implementation is
   * bound for it is what gets passed in.
   */
  private final Provider<VerifyIdentityUseCase> useCaseProvider;

  public VerifyIdentityViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<VerifyIdentityUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VerifyIdentityViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static VerifyIdentityViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<VerifyIdentityUseCase> useCaseProvider) {
    return new VerifyIdentityViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without providers.
   */
  public static VerifyIdentityViewModel newInstance(SchedulersProvider schedulersProvider,
      VerifyIdentityUseCase useCase) {
    return new VerifyIdentityViewModel(schedulersProvider, useCase);
  }
}
