/*
 * Registers CoPilotViewModel with Hilt's view model lookup through two Dagger modules that share
 * one class-name string. BindsModule puts the view model into the map under that key, and
 * KeyModule adds the same key to the key set.
 */
package com.drameza.copilot.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoPilotViewModel_HiltModules {
  private CoPilotViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value equals the string KeyModule.provide returns, so changing one requires
     * changing the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.drameza.copilot.ui.CoPilotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CoPilotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.drameza.copilot.ui.CoPilotViewModel";
    }
  }
}
