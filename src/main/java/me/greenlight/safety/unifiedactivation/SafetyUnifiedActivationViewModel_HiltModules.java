/*
 * Registers SafetyUnifiedActivationViewModel with Hilt. BindsModule places it in the view-model
 * map under its fully qualified class name, and KeyModule contributes that same name to the key
 * set Hilt consults. The two strings must match exactly, or the view model cannot be looked up by
 * that key.
 */
package me.greenlight.safety.unifiedactivation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetyUnifiedActivationViewModel_HiltModules {
  private SafetyUnifiedActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.unifiedactivation.SafetyUnifiedActivationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyUnifiedActivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.unifiedactivation.SafetyUnifiedActivationViewModel";
    }
  }
}
