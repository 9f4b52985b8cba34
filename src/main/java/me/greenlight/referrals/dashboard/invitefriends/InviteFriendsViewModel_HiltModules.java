/*
 * Adds InviteFriendsViewModel to Hilt's view-model map through two Dagger modules. BindsModule
 * binds the instance as a ViewModel under its fully qualified class name, and KeyModule
 * contributes that same name to the key set. The outer class only groups the two modules and
 * cannot be instantiated.
 */
package me.greenlight.referrals.dashboard.invitefriends;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteFriendsViewModel_HiltModules {
  private InviteFriendsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.referrals.dashboard.invitefriends.InviteFriendsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InviteFriendsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This string matches the StringKey on binds, so the key set and the map name the same
      // entry.
      return "me.greenlight.referrals.dashboard.invitefriends.InviteFriendsViewModel";
    }
  }
}
