/*
 * Supplies BottomNavConfig to Dagger by calling provideBottomNavConfig on the module's static
 * INSTANCE with the current FeatureToggleProvider, so no module object has to be passed in.
 */
package me.greenlight.launch.bottomnav.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;

public final class BottomNavConfigModule_ProvideBottomNavConfigFactory implements Factory<BottomNavConfig> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public BottomNavConfigModule_ProvideBottomNavConfigFactory(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public BottomNavConfig get() {
    // A config is requested from the module on every get(); nothing is cached here.
    return provideBottomNavConfig(featureToggleProvider.get());
  }

  public static BottomNavConfigModule_ProvideBottomNavConfigFactory create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new BottomNavConfigModule_ProvideBottomNavConfigFactory(featureToggleProvider);
  }

  public static BottomNavConfig provideBottomNavConfig(FeatureToggleProvider featureToggleProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // factory never hands null to consumers of BottomNavConfig.
    return Preconditions.checkNotNullFromProvides(BottomNavConfigModule.INSTANCE.provideBottomNavConfig(featureToggleProvider));
  }
}
