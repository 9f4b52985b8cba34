/*
 * Hands out the FeatureToggleProvider that featureToggleProviderInterface on P2PModule returns,
 * with get and the static helper sharing one null check.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class P2PModule_FeatureToggleProviderInterfaceFactory implements Factory<FeatureToggleProvider> {
  /**
   * Only the module is kept, never its result, so every get call runs the module method again and
   * any reuse depends on what the module returns.
   */
  private final P2PModule module;

  public P2PModule_FeatureToggleProviderInterfaceFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggleProvider get() {
    return featureToggleProviderInterface(module);
  }

  public static P2PModule_FeatureToggleProviderInterfaceFactory create(P2PModule module) {
    return new P2PModule_FeatureToggleProviderInterfaceFactory(module);
  }

  public static FeatureToggleProvider featureToggleProviderInterface(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.featureToggleProviderInterface());
  }
}
