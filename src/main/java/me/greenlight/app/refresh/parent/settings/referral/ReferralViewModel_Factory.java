/*
 * Supplies ReferralViewModel instances. get takes a ReferralUseCase from the stored provider, and
 * newInstance passes it to the view model's constructor, so every call yields a new view model.
 */
package me.greenlight.app.refresh.parent.settings.referral;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<ReferralUseCase> useCaseProvider;

  public ReferralViewModel_Factory(Provider<ReferralUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReferralViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ReferralViewModel_Factory create(Provider<ReferralUseCase> useCaseProvider) {
    return new ReferralViewModel_Factory(useCaseProvider);
  }

  public static ReferralViewModel newInstance(ReferralUseCase useCase) {
    return new ReferralViewModel(useCase);
  }
}
