/*
 * Registers SafetySendEmergencyEventViewModel with Hilt's view model lookup under its fully
 * qualified class name. BindsModule puts the view model into a map keyed by that name, and
 * KeyModule adds the same name to a key set. The two strings must stay identical for the lookup to
 * match.
 */
package me.greenlight.safety.sendemergencyevent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetySendEmergencyEventViewModel_HiltModules {
  private SafetySendEmergencyEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.sendemergencyevent.SafetySendEmergencyEventViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetySendEmergencyEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static String provide() {
      return "me.greenlight.safety.sendemergencyevent.SafetySendEmergencyEventViewModel";
    }
  }
}
