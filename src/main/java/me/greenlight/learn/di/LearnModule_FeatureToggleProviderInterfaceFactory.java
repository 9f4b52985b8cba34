/*
 * Supplies the FeatureToggleProvider held by a LearnModule. get and the static
 * featureToggleProviderInterface share one path, so the module method runs once per get call, with
 * no caching here.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class LearnModule_FeatureToggleProviderInterfaceFactory implements Factory<FeatureToggleProvider> {
  private final LearnModule module;

  public LearnModule_FeatureToggleProviderInterfaceFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return featureToggleProviderInterface(module);
  }

  public static LearnModule_FeatureToggleProviderInterfaceFactory create(LearnModule module) {
    return new LearnModule_FeatureToggleProviderInterfaceFactory(module);
  }

  public static FeatureToggleProvider featureToggleProviderInterface(
      LearnModule instance) {
    // Turns a null from the module into an immediate NullPointerException, so no consumer receives
    // a null provider.
    return Preconditions.checkNotNullFromProvides(instance.featureToggleProviderInterface());
  }
}
