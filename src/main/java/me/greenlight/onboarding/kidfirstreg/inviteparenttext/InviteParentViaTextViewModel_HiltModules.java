/*
 * Registers InviteParentViaTextViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its class name, and KeyModule adds the same name to a key set.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteParentViaTextViewModel_HiltModules {
  private InviteParentViaTextViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the string KeyModule returns character for character. Renaming or
     * moving the class means changing both strings.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.kidfirstreg.inviteparenttext.InviteParentViaTextViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteParentViaTextViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.kidfirstreg.inviteparenttext.InviteParentViaTextViewModel";
    }
  }
}
