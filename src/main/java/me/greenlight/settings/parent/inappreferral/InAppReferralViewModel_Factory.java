/*
 * Produces InAppReferralViewModel objects for Dagger, each built around an InAppReferralUseCase
 * read from a provider on every get call. create wraps the provider, and newInstance builds one
 * from a use case already in hand.
 */
package me.greenlight.settings.parent.inappreferral;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppReferralViewModel_Factory implements Factory<InAppReferralViewModel> {
  private final Provider<InAppReferralUseCase> useCaseProvider;

  public InAppReferralViewModel_Factory(Provider<InAppReferralUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InAppReferralViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static InAppReferralViewModel_Factory create(
      Provider<InAppReferralUseCase> useCaseProvider) {
    return new InAppReferralViewModel_Factory(useCaseProvider);
  }

  public static InAppReferralViewModel newInstance(InAppReferralUseCase useCase) {
    return new InAppReferralViewModel(useCase);
  }
}
