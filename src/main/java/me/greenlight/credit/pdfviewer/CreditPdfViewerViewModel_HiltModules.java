/*
 * Registers CreditPdfViewerViewModel for Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the view model as a ViewModel. KeyModule adds the same name to the key
 * set.
 */
package me.greenlight.credit.pdfviewer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditPdfViewerViewModel_HiltModules {
  private CreditPdfViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.pdfviewer.CreditPdfViewerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditPdfViewerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds so that the key set and the map agree.
      return "me.greenlight.credit.pdfviewer.CreditPdfViewerViewModel";
    }
  }
}
