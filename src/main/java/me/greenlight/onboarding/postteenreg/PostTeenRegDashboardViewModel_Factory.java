/*
 * Builds PostTeenRegDashboardViewModel instances from ten dependency providers. The constructor
 * and create only store the providers. get() asks every provider for a value and passes the
 * results to newInstance, which calls the view model constructor in a fixed parameter order.
 * newInstance can also be called directly by code that already holds the ten values, which skips
 * the providers entirely.
 */
package me.greenlight.onboarding.postteenreg;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.postteenreg.settings.PostTeenRegSettings;
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegHelpUseCase;
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegLearnSDKUseCase;
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegTitleUseCase;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.RulesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class PostTeenRegDashboardViewModel_Factory implements Factory<PostTeenRegDashboardViewModel> {
  /**
   * Providers are kept instead of values so that no dependency is created until get() runs;
   * whether two get() calls share an object depends on each provider's own binding, not on this
   * class.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<PostTeenRegSettings> postTeenRegSettingsProvider;

  private final Provider<PostTeenRegTitleUseCase> titleUseCaseProvider;

  private final Provider<PostTeenRegHelpUseCase> helpUseCaseProvider;

  private final Provider<PostTeenRegLearnSDKUseCase> learnSDKUseCaseProvider;

  /**
   * Only stores the providers and does no validation, so a null provider surfaces later as a
   * failure inside get().
   */
  public PostTeenRegDashboardViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PostTeenRegSettings> postTeenRegSettingsProvider,
      Provider<PostTeenRegTitleUseCase> titleUseCaseProvider,
      Provider<PostTeenRegHelpUseCase> helpUseCaseProvider,
      Provider<PostTeenRegLearnSDKUseCase> learnSDKUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.postTeenRegSettingsProvider = postTeenRegSettingsProvider;
    this.titleUseCaseProvider = titleUseCaseProvider;
    this.helpUseCaseProvider = helpUseCaseProvider;
    this.learnSDKUseCaseProvider = learnSDKUseCaseProvider;
  }

  /**
   * Each call builds a new view model, so caching it, such as keeping one per screen, is left to
   * the caller that holds this factory.
   */
  @Override
  public PostTeenRegDashboardViewModel get() {
    // Values are fetched left to right in the same order as the constructor parameters. The ten
    // types are all distinct, so a swapped argument fails to compile instead of silently wiring
    // the wrong object.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), resourceProvider.get(), userRepositoryProvider.get(), rulesRepositoryProvider.get(), featureToggleProvider.get(), postTeenRegSettingsProvider.get(), titleUseCaseProvider.get(), helpUseCaseProvider.get(), learnSDKUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, giving callers one fixed way to
   * obtain the factory even if its construction changes.
   */
  public static PostTeenRegDashboardViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PostTeenRegSettings> postTeenRegSettingsProvider,
      Provider<PostTeenRegTitleUseCase> titleUseCaseProvider,
      Provider<PostTeenRegHelpUseCase> helpUseCaseProvider,
      Provider<PostTeenRegLearnSDKUseCase> learnSDKUseCaseProvider) {
    return new PostTeenRegDashboardViewModel_Factory(schedulersProvider, analyticsProvider, resourceProvider, userRepositoryProvider, rulesRepositoryProvider, featureToggleProvider, postTeenRegSettingsProvider, titleUseCaseProvider, helpUseCaseProvider, learnSDKUseCaseProvider);
  }

  /**
   * Passes arguments through unchanged, so any null handling is left to the view model
   * constructor.
   */
  public static PostTeenRegDashboardViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, ResourceProvider resourceProvider, UserRepository userRepository,
      RulesRepository rulesRepository, FeatureToggleProvider featureToggleProvider,
      PostTeenRegSettings postTeenRegSettings, PostTeenRegTitleUseCase titleUseCase,
      PostTeenRegHelpUseCase helpUseCase, PostTeenRegLearnSDKUseCase learnSDKUseCase) {
    return new PostTeenRegDashboardViewModel(schedulersProvider, analytics, resourceProvider, userRepository, rulesRepository, featureToggleProvider, postTeenRegSettings, titleUseCase, helpUseCase, learnSDKUseCase);
  }
}
