/*
 * Builds a BehaviorChoiceViewModel for Dagger from a settings repository and Analytics. get()
 * resolves both providers and passes the results to newInstance. DaggerRoundUpsComponent registers
 * this factory in its ViewModel map under BehaviorChoiceViewModel.class.
 */
package me.greenlight.ssg.save.roundups.ui.behavior;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

public final class BehaviorChoiceViewModel_Factory implements Factory<BehaviorChoiceViewModel> {
  private final Provider<RoundUpsSettingsRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public BehaviorChoiceViewModel_Factory(Provider<RoundUpsSettingsRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BehaviorChoiceViewModel get() {
    // Both providers are resolved on every call and nothing is cached, so each get() returns a new
    // ViewModel; the repository and analytics inside it are shared only when the providers are
    // memoized, as they are in DaggerRoundUpsComponent.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static BehaviorChoiceViewModel_Factory create(
      Provider<RoundUpsSettingsRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new BehaviorChoiceViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  public static BehaviorChoiceViewModel newInstance(RoundUpsSettingsRepository repository,
      Analytics analytics) {
    return new BehaviorChoiceViewModel(repository, analytics);
  }
}
