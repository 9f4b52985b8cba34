/*
 * Registers CustomCardViewModel with Hilt's view model lookup. BindsModule adds it to a map under
 * its fully qualified class name, and KeyModule adds that same name to the key set. The two
 * strings must match for lookup by name to succeed.
 */
package me.greenlight.debit.ui.customcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomCardViewModel_HiltModules {
  private CustomCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.ui.customcard.CustomCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.ui.customcard.CustomCardViewModel";
    }
  }
}
