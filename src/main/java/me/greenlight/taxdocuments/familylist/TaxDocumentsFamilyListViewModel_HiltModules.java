/*
 * Holds two Dagger modules installed in ActivityRetainedComponent that register
 * TaxDocumentsFamilyListViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map of ViewModel entries, keyed by its fully qualified class name. KeyModule adds that
 * same name to a key set. Both strings are the literal
 * "me.greenlight.taxdocuments.familylist.TaxDocumentsFamilyListViewModel" and must stay identical.
 */
package me.greenlight.taxdocuments.familylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TaxDocumentsFamilyListViewModel.class
)
public final class TaxDocumentsFamilyListViewModel_HiltModules {
  /**
   * The outer class only groups the modules, and this private constructor keeps it from being
   * instantiated.
   */
  private TaxDocumentsFamilyListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.taxdocuments.familylist.TaxDocumentsFamilyListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TaxDocumentsFamilyListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey in BindsModule. A mismatch would leave the key set and the
      // map pointing at different entries.
      return "me.greenlight.taxdocuments.familylist.TaxDocumentsFamilyListViewModel";
    }
  }
}
