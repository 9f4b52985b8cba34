/*
 * Registers SpendFlexPromptViewModel for Hilt view model lookup. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the key set.
 */
package me.greenlight.settings.parent.child.spendflexibility;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpendFlexPromptViewModel_HiltModules {
  private SpendFlexPromptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpendFlexPromptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, because both name the same
      // view model entry.
      return "me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptViewModel";
    }
  }
}
