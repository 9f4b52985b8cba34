/*
 * Exposes the PDF viewer view model's key string as a Factory. get and provide return
 * KeyModule.provide's value after a not-null check. create returns one shared instance that
 * InstanceHolder builds on first use.
 */
package me.greenlight.credit.pdfviewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditPdfViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditPdfViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditPdfViewerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditPdfViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditPdfViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
