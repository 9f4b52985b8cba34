/*
 * Builds LearnHomeViewModel instances from eight dependencies. The constructor stores one provider
 * per dependency, and get resolves all eight at call time. It passes them to newInstance, which
 * calls the view model constructor with the same argument order. create is a static shortcut to
 * this class's constructor, and newInstance can be used directly when the dependencies are already
 * in hand. Each get call constructs a new view model, whatever the providers themselves return.
 */
package me.greenlight.learn.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.CoinRedemptionRepository;
import me.greenlight.learn.data.repository.LearnUserProfileRepository;
import me.greenlight.learn.data.repository.LessonRepository;
import me.greenlight.learn.featuretoggle.LearnFeatureToggle;
import me.greenlight.learn.util.LearnSharePreferences;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnHomeViewModel_Factory implements Factory<LearnHomeViewModel> {
  // Despite its name, this field is a provider that yields a SchedulersProvider, not the
  // schedulers provider itself; featureToggleProvider below follows the same pattern for
  // FeatureToggleProvider.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  private final Provider<LearnFeatureToggle> learnFeatureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LearnSharePreferences> learnSharePreferencesProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  // Last of the eight; it also comes last in get and newInstance, which mirrors the constructor's
  // parameter order.
  private final Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider;

  public LearnHomeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LearnSharePreferences> learnSharePreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
    this.learnFeatureToggleProvider = learnFeatureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.learnSharePreferencesProvider = learnSharePreferencesProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.coinRedemptionRepositoryProvider = coinRedemptionRepositoryProvider;
  }

  @Override
  public LearnHomeViewModel get() {
    // Providers are queried left to right in constructor-parameter order, so if one throws, no
    // later provider is asked and no view model is built.
    return newInstance(schedulersProvider.get(), lessonRepositoryProvider.get(), learnUserProfileRepositoryProvider.get(), learnFeatureToggleProvider.get(), analyticsProvider.get(), learnSharePreferencesProvider.get(), featureToggleProvider.get(), coinRedemptionRepositoryProvider.get());
  }

  // Returns a factory that holds the eight providers unresolved; no dependency is fetched until
  // get runs.
  public static LearnHomeViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LearnSharePreferences> learnSharePreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider) {
    return new LearnHomeViewModel_Factory(schedulersProvider, lessonRepositoryProvider, learnUserProfileRepositoryProvider, learnFeatureToggleProvider, analyticsProvider, learnSharePreferencesProvider, featureToggleProvider, coinRedemptionRepositoryProvider);
  }

  // Allocates a fresh LearnHomeViewModel on every call and caches nothing, so two get calls never
  // share an instance.
  public static LearnHomeViewModel newInstance(SchedulersProvider schedulersProvider,
      LessonRepository lessonRepository,
      LearnUserProfileRepository learnUserProfileRepository,
      LearnFeatureToggle learnFeatureToggle, Analytics analytics,
      LearnSharePreferences learnSharePreferences, FeatureToggleProvider featureToggleProvider,
      CoinRedemptionRepository coinRedemptionRepository) {
    return new LearnHomeViewModel(schedulersProvider, lessonRepository, learnUserProfileRepository, learnFeatureToggle, analytics, learnSharePreferences, featureToggleProvider, coinRedemptionRepository);
  }
}
