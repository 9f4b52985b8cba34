/*
 * Registers StoryViewModel with Hilt's view model lookup in two parts. BindsModule adds the view
 * model to a ViewModel map under its class-name key. KeyModule adds the same key to a set of known
 * keys. Both strings must match exactly for the view model to be found by its key.
 */
package me.greenlight.domain.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoryViewModel_HiltModules {
  /**
   * Private constructors here and in the nested modules keep these classes from being
   * instantiated. They only carry binding declarations.
   */
  private StoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.story.StoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds above, since this set entry and that map entry are
      // matched by this string.
      return "me.greenlight.domain.story.StoryViewModel";
    }
  }
}
