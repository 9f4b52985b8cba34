/*
 * Supplies the campaign landing view model's key string through one shared factory, whose get
 * delegates to the static provide.
 */
package me.greenlight.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the single instance is created lazily by
    // class loading.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null instead of returning that null.
    return Preconditions.checkNotNullFromProvides(CampaignLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CampaignLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
