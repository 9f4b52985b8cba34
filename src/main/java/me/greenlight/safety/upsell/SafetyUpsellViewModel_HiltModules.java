/*
 * Registers SafetyUpsellViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same string to a key
 * set. Both modules repeat the same literal, so renaming the class means changing both strings
 * together.
 */
package me.greenlight.safety.upsell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetyUpsellViewModel_HiltModules {
  private SafetyUpsellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so lookups by the class-name key
     * return a SafetyUpsellViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.upsell.SafetyUpsellViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyUpsellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.upsell.SafetyUpsellViewModel";
    }
  }
}
