/*
 * Builds AppUpdateUseCaseImpl through its constructor from four dependencies, with no module
 * involved: the Play Core update manager, a Gson builder, the feature toggle provider and build
 * config. Dagger calls create once with the four providers. Each get resolves all four and
 * forwards them to newInstance, which returns a new use case on every call.
 */
package me.greenlight.launch.inappupdates;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.util.BuildConfigProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class AppUpdateUseCaseImpl_Factory implements Factory<AppUpdateUseCaseImpl> {
  private final Provider<AppUpdateManager> updateManagerProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  public AppUpdateUseCaseImpl_Factory(Provider<AppUpdateManager> updateManagerProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public AppUpdateUseCaseImpl get() {
    // The providers are resolved in the same order as the constructor parameters, and each call
    // builds a fresh use case with no caching.
    return newInstance(updateManagerProvider.get(), gsonBuilderProvider.get(), featureToggleProvider.get(), buildConfigProvider.get());
  }

  public static AppUpdateUseCaseImpl_Factory create(
      Provider<AppUpdateManager> updateManagerProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new AppUpdateUseCaseImpl_Factory(updateManagerProvider, gsonBuilderProvider, featureToggleProvider, buildConfigProvider);
  }

  /**
   * Static, so code outside Dagger can build the use case from values it already has. Unlike the
   * module-based factories, it does no null check on its result.
   */
  public static AppUpdateUseCaseImpl newInstance(AppUpdateManager updateManager,
      GsonBuilder gsonBuilder, FeatureToggleProvider featureToggleProvider,
      BuildConfigProvider buildConfigProvider) {
    return new AppUpdateUseCaseImpl(updateManager, gsonBuilder, featureToggleProvider, buildConfigProvider);
  }
}
