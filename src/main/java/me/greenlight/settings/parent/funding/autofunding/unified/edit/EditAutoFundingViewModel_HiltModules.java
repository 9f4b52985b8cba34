/*
 * Registers EditAutoFundingViewModel with Hilt's view model lookup. BindsModule enters it into the
 * map of ViewModel bindings under its class name, and KeyModule adds that same name to the key
 * set.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditAutoFundingViewModel_HiltModules {
  private EditAutoFundingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay character for character equal to the string returned by
     * KeyModule.provide, or the map entry and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.funding.autofunding.unified.edit.EditAutoFundingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditAutoFundingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.funding.autofunding.unified.edit.EditAutoFundingViewModel";
    }
  }
}
