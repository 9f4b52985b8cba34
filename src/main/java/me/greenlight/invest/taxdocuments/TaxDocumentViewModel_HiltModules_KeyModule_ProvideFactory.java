/*
 * Supplies KeyModule's key string through a single shared factory instance.
 */
package me.greenlight.invest.taxdocuments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the instance is built lazily and only once,
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; with the constant it returns, that cannot happen.
    return Preconditions.checkNotNullFromProvides(TaxDocumentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaxDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
