/*
 * Creates a RewardsViewModel whose only dependency is a RewardsUseCase, resolved from the provider
 * on every get() call. Each view model built here receives whatever use case the provider returns
 * at that moment.
 */
package me.greenlight.rewards;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<RewardsUseCase> useCaseProvider;

  public RewardsViewModel_Factory(Provider<RewardsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RewardsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static RewardsViewModel_Factory create(Provider<RewardsUseCase> useCaseProvider) {
    return new RewardsViewModel_Factory(useCaseProvider);
  }

  public static RewardsViewModel newInstance(RewardsUseCase useCase) {
    return new RewardsViewModel(useCase);
  }
}
