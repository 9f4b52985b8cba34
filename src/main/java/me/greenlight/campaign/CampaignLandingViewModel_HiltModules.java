/*
 * Registers CampaignLandingViewModel for Hilt's view model lookup. BindsModule maps the fully
 * qualified class name to the view model as a ViewModel, and KeyModule contributes the same name
 * to the key set.
 */
package me.greenlight.campaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignLandingViewModel_HiltModules {
  private CampaignLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model to the map as a ViewModel, keyed by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.campaign.CampaignLandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character.
      return "me.greenlight.campaign.CampaignLandingViewModel";
    }
  }
}
