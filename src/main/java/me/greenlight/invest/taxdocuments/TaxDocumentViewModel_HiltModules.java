/*
 * Registers TaxDocumentViewModel with Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map under its class name, and KeyModule adds the same name to the key set.
 */
package me.greenlight.invest.taxdocuments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaxDocumentViewModel_HiltModules {
  private TaxDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.taxdocuments.TaxDocumentViewModel")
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
      // Must match the StringKey string in BindsModule exactly, or the key set and the map would
      // disagree about this view model.
      return "me.greenlight.invest.taxdocuments.TaxDocumentViewModel";
    }
  }
}
