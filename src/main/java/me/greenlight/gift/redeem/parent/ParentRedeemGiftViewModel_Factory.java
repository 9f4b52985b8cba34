/*
 * Builds a ParentRedeemGiftViewModel by taking a use case from the provider on each `get` and
 * handing it to `newInstance`. `create` is a static entry point that wraps the same provider.
 */
package me.greenlight.gift.redeem.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentRedeemGiftViewModel_Factory implements Factory<ParentRedeemGiftViewModel> {
  private final Provider<ParentRedeemGiftUseCase> useCaseProvider;

  public ParentRedeemGiftViewModel_Factory(Provider<ParentRedeemGiftUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentRedeemGiftViewModel get() {
    // No caching: every get returns a new view model with the use case the provider supplies at
    // that moment.
    return newInstance(useCaseProvider.get());
  }

  public static ParentRedeemGiftViewModel_Factory create(
      Provider<ParentRedeemGiftUseCase> useCaseProvider) {
    return new ParentRedeemGiftViewModel_Factory(useCaseProvider);
  }

  public static ParentRedeemGiftViewModel newInstance(ParentRedeemGiftUseCase useCase) {
    return new ParentRedeemGiftViewModel(useCase);
  }
}
