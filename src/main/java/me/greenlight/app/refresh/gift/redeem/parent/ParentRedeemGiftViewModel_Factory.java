/*
 * Builds ParentRedeemGiftViewModel objects from a schedulers provider and a provider typed as the
 * ParentRedeemGiftUseCase interface. Whichever implementation that provider yields is passed to
 * the view model unchanged.
 */
package me.greenlight.app.refresh.gift.redeem.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ParentRedeemGiftViewModel_Factory implements Factory<ParentRedeemGiftViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ParentRedeemGiftUseCase> useCaseProvider;

  public ParentRedeemGiftViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentRedeemGiftUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Resolves both providers on every call and returns a new view model each time.
   */
  @Override
  public ParentRedeemGiftViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ParentRedeemGiftViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentRedeemGiftUseCase> useCaseProvider) {
    return new ParentRedeemGiftViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Constructs the view model directly from values rather than providers, taking schedulers first
   * and then the use case.
   */
  public static ParentRedeemGiftViewModel newInstance(SchedulersProvider schedulersProvider,
      ParentRedeemGiftUseCase useCase) {
    return new ParentRedeemGiftViewModel(schedulersProvider, useCase);
  }
}
