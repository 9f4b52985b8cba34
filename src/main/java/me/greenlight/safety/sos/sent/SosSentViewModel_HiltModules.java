/*
 * Registers SosSentViewModel for view model lookup through two Dagger modules. BindsModule puts
 * the view model into a string-keyed ViewModel map, and KeyModule adds the same class-name string
 * to a key set.
 */
package me.greenlight.safety.sos.sent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SosSentViewModel_HiltModules {
  private SosSentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.sos.sent.SosSentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SosSentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the map key in BindsModule exactly, or the set entry and the map
      // entry would stop naming the same view model.
      return "me.greenlight.safety.sos.sent.SosSentViewModel";
    }
  }
}
