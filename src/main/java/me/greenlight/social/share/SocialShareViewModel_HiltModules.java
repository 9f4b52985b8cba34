/*
 * Registers SocialShareViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the same class-name string.
 */
package me.greenlight.social.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialShareViewModel_HiltModules {
  private SocialShareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's fully qualified class name to the set marked HiltViewModelMap.KeySet.
     * It must equal the StringKey in BindsModule character for character.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.social.share.SocialShareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into a String-keyed ViewModel map under that same name. A
     * lookup by the key returns this view model.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.social.share.SocialShareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SocialShareViewModel vm);
  }
}
