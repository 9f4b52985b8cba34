/*
 * Registers IdentityProtectionViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to the view-model map under its fully qualified class name, and KeyModule adds the same
 * name to the key set. The map entry and the key set entry are paired by that string, so the two
 * literals must stay identical when either is edited.
 */
package me.greenlight.settings.parent.identity_protection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IdentityProtectionViewModel_HiltModules {
  private IdentityProtectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.identity_protection.IdentityProtectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IdentityProtectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.identity_protection.IdentityProtectionViewModel";
    }
  }
}
