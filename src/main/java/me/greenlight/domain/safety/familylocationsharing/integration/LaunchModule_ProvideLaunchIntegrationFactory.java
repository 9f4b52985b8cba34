/*
 * Supplies a LaunchProvider for Dagger by delegating to the singleton LaunchModule.INSTANCE with
 * the current FragmentActivity and the feature toggle source. Because it depends on a
 * FragmentActivity, it can only be resolved where an activity is bound in the graph. get()
 * resolves both providers and routes through the static provideLaunchIntegration, which also
 * checks that the module's result is not null.
 */
package me.greenlight.domain.safety.familylocationsharing.integration;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.safety.familylocationsharing.provider.LaunchProvider;

public final class LaunchModule_ProvideLaunchIntegrationFactory implements Factory<LaunchProvider> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public LaunchModule_ProvideLaunchIntegrationFactory(Provider<FragmentActivity> activityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.activityProvider = activityProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public LaunchProvider get() {
    // The activity is resolved before the toggle source, and both are resolved again on every
    // call.
    return provideLaunchIntegration(activityProvider.get(), featureToggleProvider.get());
  }

  public static LaunchModule_ProvideLaunchIntegrationFactory create(
      Provider<FragmentActivity> activityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new LaunchModule_ProvideLaunchIntegrationFactory(activityProvider, featureToggleProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when LaunchModule returns null, so
   * callers of get() never receive a null LaunchProvider.
   */
  public static LaunchProvider provideLaunchIntegration(FragmentActivity activity,
      FeatureToggleProvider featureToggleProvider) {
    return Preconditions.checkNotNullFromProvides(LaunchModule.INSTANCE.provideLaunchIntegration(activity, featureToggleProvider));
  }
}
