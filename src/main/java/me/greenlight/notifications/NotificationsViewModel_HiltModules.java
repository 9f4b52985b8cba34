/*
 * Registers NotificationsViewModel with Hilt's view-model map in two parts. KeyModule adds the
 * class name to the key set, and BindsModule puts the view model into a ViewModel map under the
 * same string. The two strings must be identical for the view model to be matched with its key.
 */
package me.greenlight.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value has to equal the StringKey on binds below.
      return "me.greenlight.notifications.NotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is bound as a plain ViewModel under its class-name key, and its instances
     * come from the NotificationsViewModel binding.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.notifications.NotificationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}
