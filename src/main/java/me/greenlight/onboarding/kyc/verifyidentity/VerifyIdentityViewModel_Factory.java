/*
 * Creates VerifyIdentityViewModel objects for Dagger, taking a VerifyIdentityUseCase from its
 * provider on every get() and passing it to the view model constructor through newInstance.
 */
package me.greenlight.onboarding.kyc.verifyidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyIdentityViewModel_Factory implements Factory<VerifyIdentityViewModel> {
  private final Provider<VerifyIdentityUseCase> useCaseProvider;

  public VerifyIdentityViewModel_Factory(Provider<VerifyIdentityUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call builds a new view model around whatever use case the provider returns at that
   * moment.
   */
  @Override
  public VerifyIdentityViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static VerifyIdentityViewModel_Factory create(
      Provider<VerifyIdentityUseCase> useCaseProvider) {
    return new VerifyIdentityViewModel_Factory(useCaseProvider);
  }

  public static VerifyIdentityViewModel newInstance(VerifyIdentityUseCase useCase) {
    return new VerifyIdentityViewModel(useCase);
  }
}
