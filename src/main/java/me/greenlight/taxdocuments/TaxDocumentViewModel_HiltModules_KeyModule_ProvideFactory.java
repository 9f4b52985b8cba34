/*
 * Exposes the TaxDocumentViewModel key string from TaxDocumentViewModel_HiltModules.KeyModule as a
 * stateless Factory<String>, returning one shared instance from create() and rejecting a null key
 * through checkNotNullFromProvides.
 */
package me.greenlight.taxdocuments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaxDocumentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaxDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
