/*
 * Builds RewardsCashbackOptionsViewModel instances from a single SchedulersProvider dependency.
 * get() reads the provider and forwards to newInstance, which is the only call to the view model
 * constructor, so every get() yields a new view model.
 */
package me.greenlight.rewards.cashback.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsCashbackOptionsViewModel_Factory implements Factory<RewardsCashbackOptionsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public RewardsCashbackOptionsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RewardsCashbackOptionsViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  public static RewardsCashbackOptionsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new RewardsCashbackOptionsViewModel_Factory(schedulersProvider);
  }

  // Bypasses the provider for callers that already hold a schedulers instance.
  public static RewardsCashbackOptionsViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new RewardsCashbackOptionsViewModel(schedulersProvider);
  }
}
