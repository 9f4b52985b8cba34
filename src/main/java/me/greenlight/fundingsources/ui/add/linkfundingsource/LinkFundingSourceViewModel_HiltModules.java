/*
 * Connects LinkFundingSourceViewModel to Hilt's view model lookup. BindsModule enters the injected
 * view model into a string-keyed map, and KeyModule adds the matching class name to a key set, so
 * both entries use one identifier.
 */
package me.greenlight.fundingsources.ui.add.linkfundingsource;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkFundingSourceViewModel_HiltModules {
  private LinkFundingSourceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.fundingsources.ui.add.linkfundingsource.LinkFundingSourceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LinkFundingSourceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the StringKey on binds, so the key set and the map refer to the same entry.
      return "me.greenlight.fundingsources.ui.add.linkfundingsource.LinkFundingSourceViewModel";
    }
  }
}
