/*
 * Registers PostTeenRegDashboardViewModel with Hilt's view model lookup. BindsModule adds the view
 * model to a map keyed by its fully qualified class name, and KeyModule adds the same name to the
 * set of known Hilt view model keys.
 */
package me.greenlight.onboarding.postteenreg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostTeenRegDashboardViewModel_HiltModules {
  private PostTeenRegDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the class's fully qualified name and the string returned by
     * KeyModule.provide, or the view model cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.postteenreg.PostTeenRegDashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostTeenRegDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to a set, so a duplicate of the same string collapses into a single
     * key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.postteenreg.PostTeenRegDashboardViewModel";
    }
  }
}
