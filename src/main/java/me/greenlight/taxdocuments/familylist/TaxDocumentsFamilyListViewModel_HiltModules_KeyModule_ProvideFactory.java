/*
 * Supplies the view model key string from KeyModule to Dagger as a Factory<String>. Every path
 * leads to KeyModule.provide(), which is wrapped in a not-null check. A single stateless factory
 * instance is shared through a lazily loaded holder class.
 */
package me.greenlight.taxdocuments.familylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.ViewModelKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxDocumentsFamilyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxDocumentsFamilyListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialised on the first call to create(), and every later call returns
    // that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Here the
    // module returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(TaxDocumentsFamilyListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaxDocumentsFamilyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxDocumentsFamilyListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
