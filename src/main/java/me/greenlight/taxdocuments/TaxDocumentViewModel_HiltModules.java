package me.greenlight.taxdocuments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers {@link TaxDocumentViewModel} under its class name, both in the set of
 * view model keys and in the map of view model bindings.
 */
public final class TaxDocumentViewModel_HiltModules {
  private TaxDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map under its class name; this key must match the string
     * KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.taxdocuments.TaxDocumentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaxDocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the map key in BindsModule.
      return "me.greenlight.taxdocuments.TaxDocumentViewModel";
    }
  }
}
