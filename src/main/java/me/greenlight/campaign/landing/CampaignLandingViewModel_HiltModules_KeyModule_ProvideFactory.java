/*
 * Exposes KeyModule.provide as a Dagger factory for the view model key string. create always
 * returns the same instance, and provide checks that the returned name is not null before passing
 * it on.
 */
package me.greenlight.campaign.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  public static CampaignLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building this instance until create is first called.
     */
    private static final CampaignLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
