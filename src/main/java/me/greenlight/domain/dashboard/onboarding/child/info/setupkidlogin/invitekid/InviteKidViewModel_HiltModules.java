package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for {@link InviteKidViewModel}.
 */
public final class InviteKidViewModel_HiltModules {
  private InviteKidViewModel_HiltModules() {}

  /**
   * Contributes the qualified class name of the view model to an {@link IntoSet @IntoSet} set of keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the view model's qualified class name and the map key below; if they differ,
      // the key has no matching binding.
      return "me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid.InviteKidViewModel";
    }
  }

  /**
   * Binds the view model into an {@link IntoMap @IntoMap} map keyed by its qualified class name
   * as a {@link StringKey @StringKey}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key string must match KeyModule.provide() character for character.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid.InviteKidViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteKidViewModel vm);
  }
}
