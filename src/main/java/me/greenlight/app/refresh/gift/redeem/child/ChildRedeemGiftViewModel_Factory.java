/*
 * Builds ChildRedeemGiftViewModel from a schedulers provider and a ChildRedeemGiftUseCase. Each
 * get() resolves both dependencies and constructs a new view model.
 */
package me.greenlight.app.refresh.gift.redeem.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildRedeemGiftViewModel_Factory implements Factory<ChildRedeemGiftViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The use case is requested through its ChildRedeemGiftUseCase type, so whichever implementation
   * the graph binds to that type is what the view model receives.
   */
  private final Provider<ChildRedeemGiftUseCase> useCaseProvider;

  public ChildRedeemGiftViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildRedeemGiftUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildRedeemGiftViewModel get() {
    // Both providers are consulted on every call, so whether the use case is shared depends on how
    // it is bound.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChildRedeemGiftViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildRedeemGiftUseCase> useCaseProvider) {
    return new ChildRedeemGiftViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ChildRedeemGiftViewModel newInstance(SchedulersProvider schedulersProvider,
      ChildRedeemGiftUseCase useCase) {
    return new ChildRedeemGiftViewModel(schedulersProvider, useCase);
  }
}
