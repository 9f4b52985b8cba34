/*
 * Builds ChoosePlanUseCaseImpl instances from a schedulers provider and a ProfileConfig provider.
 * get() resolves both providers and hands the values to newInstance, which calls the constructor.
 * create only wraps the two providers and resolves neither.
 */
package me.greenlight.app.onboarding.chooseplan;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChoosePlanUseCaseImpl_Factory implements Factory<ChoosePlanUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ProfileConfig> configProvider;

  public ChoosePlanUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileConfig> configProvider) {
    this.schedulersProvider = schedulersProvider;
    this.configProvider = configProvider;
  }

  /**
   * Every call resolves both providers again and returns a new use case. Nothing is cached here.
   */
  @Override
  public ChoosePlanUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), configProvider.get());
  }

  public static ChoosePlanUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ProfileConfig> configProvider) {
    return new ChoosePlanUseCaseImpl_Factory(schedulersProvider, configProvider);
  }

  /**
   * The arguments go to the constructor in order: schedulers first, then config.
   */
  public static ChoosePlanUseCaseImpl newInstance(SchedulersProvider schedulers,
      ProfileConfig config) {
    return new ChoosePlanUseCaseImpl(schedulers, config);
  }
}
