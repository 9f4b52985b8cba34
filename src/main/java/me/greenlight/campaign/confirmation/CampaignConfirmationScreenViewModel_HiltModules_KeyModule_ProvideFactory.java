/*
 * Supplies the confirmation view model's key string through one shared factory, whose get
 * delegates to the static provide.
 */
package me.greenlight.campaign.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignConfirmationScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignConfirmationScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance, which is created lazily the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(CampaignConfirmationScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CampaignConfirmationScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignConfirmationScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
