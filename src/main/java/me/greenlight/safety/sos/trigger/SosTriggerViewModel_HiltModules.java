/*
 * Registers SosTriggerViewModel with Hilt's view-model map. BindsModule puts the view model into a
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a key set. The
 * two strings must stay identical.
 */
package me.greenlight.safety.sos.trigger;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SosTriggerViewModel_HiltModules {
  private SosTriggerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.sos.trigger.SosTriggerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SosTriggerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the key set and the map disagree.
      return "me.greenlight.safety.sos.trigger.SosTriggerViewModel";
    }
  }
}
