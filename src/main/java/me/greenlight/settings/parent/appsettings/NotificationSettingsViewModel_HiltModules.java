package me.greenlight.settings.parent.appsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  /**
   * Holder for the two modules only, and never instantiated.
   */
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule adds to the set, the class's fully
     * qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.appsettings.NotificationSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Changing this string without changing the StringKey above leaves the key set and binding
      // map out of step.
      return "me.greenlight.settings.parent.appsettings.NotificationSettingsViewModel";
    }
  }
}
