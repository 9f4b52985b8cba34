/*
 * Registers CampaignConfirmationScreenViewModel for Hilt's view model lookup. BindsModule maps the
 * fully qualified class name to the view model as a ViewModel, and KeyModule adds that same name
 * to the key set, so the two literals must stay identical.
 */
package me.greenlight.campaign.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignConfirmationScreenViewModel_HiltModules {
  private CampaignConfirmationScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.campaign.confirmation.CampaignConfirmationScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignConfirmationScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey in BindsModule.
      return "me.greenlight.campaign.confirmation.CampaignConfirmationScreenViewModel";
    }
  }
}
