/*
 * Builds a ChildRedeemGiftViewModel by taking a use case from the provider on each `get` and
 * handing it to `newInstance`. `create` is a static entry point that wraps the same provider.
 */
package me.greenlight.gift.redeem.child;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildRedeemGiftViewModel_Factory implements Factory<ChildRedeemGiftViewModel> {
  private final Provider<ChildRedeemGiftUseCase> useCaseProvider;

  public ChildRedeemGiftViewModel_Factory(Provider<ChildRedeemGiftUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildRedeemGiftViewModel get() {
    // No caching: every get returns a new view model with the use case the provider supplies at
    // that moment.
    return newInstance(useCaseProvider.get());
  }

  public static ChildRedeemGiftViewModel_Factory create(
      Provider<ChildRedeemGiftUseCase> useCaseProvider) {
    return new ChildRedeemGiftViewModel_Factory(useCaseProvider);
  }

  public static ChildRedeemGiftViewModel newInstance(ChildRedeemGiftUseCase useCase) {
    return new ChildRedeemGiftViewModel(useCase);
  }
}
