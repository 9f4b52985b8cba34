/*
 * Registers MoveMoneyViewModel with Hilt's view-model lookup. BindsModule puts it into the
 * ViewModel map, and KeyModule adds its name to the key set, both under the fully qualified class
 * name.
 */
package me.greenlight.movemoney.v1;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoveMoneyViewModel_HiltModules {
  private MoveMoneyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.movemoney.v1.MoveMoneyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoveMoneyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.movemoney.v1.MoveMoneyViewModel";
    }
  }
}
