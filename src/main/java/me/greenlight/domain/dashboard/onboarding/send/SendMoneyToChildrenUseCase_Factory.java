/*
 * Builds SendMoneyToChildrenUseCase objects from four providers: schedulers, family manager,
 * analytics and the user-action features repository. The constructor and create only store the
 * providers, so nothing is resolved until get() runs. get() resolves every provider again and
 * passes the values to newInstance, which calls the use case constructor in that fixed argument
 * order.
 */
package me.greenlight.domain.dashboard.onboarding.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;

public final class SendMoneyToChildrenUseCase_Factory implements Factory<SendMoneyToChildrenUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  public SendMoneyToChildrenUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
  }

  /**
   * No instance is cached here, so each call resolves all four providers and returns a distinct
   * use case.
   */
  @Override
  public SendMoneyToChildrenUseCase get() {
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), userActionFeaturesRepositoryProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers need not use the constructor directly.
   */
  public static SendMoneyToChildrenUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider) {
    return new SendMoneyToChildrenUseCase_Factory(schedulersProvider, familyManagerProvider, analyticsProvider, userActionFeaturesRepositoryProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand. The argument order must
   * match the use case constructor exactly.
   */
  public static SendMoneyToChildrenUseCase newInstance(SchedulersProvider schedulers,
      FamilyManager familyManager, Analytics analytics,
      UserActionFeaturesRepository userActionFeaturesRepository) {
    return new SendMoneyToChildrenUseCase(schedulers, familyManager, analytics, userActionFeaturesRepository);
  }
}
