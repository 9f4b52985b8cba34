/*
 * Creates PdfViewerViewModel objects for Dagger. At get() time it pulls a PdfManager from the
 * injected provider and passes it to the constructor through newInstance().
 */
package me.greenlight.credit.ui.pdfviewer;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.common.utils.PdfManager;

public final class PdfViewerViewModel_Factory implements Factory<PdfViewerViewModel> {
  private final Provider<PdfManager> pdfManagerProvider;

  public PdfViewerViewModel_Factory(Provider<PdfManager> pdfManagerProvider) {
    this.pdfManagerProvider = pdfManagerProvider;
  }

  @Override
  public PdfViewerViewModel get() {
    // The provider is asked again on every call, so whether viewmodels share one PdfManager
    // depends on how that provider is scoped.
    return newInstance(pdfManagerProvider.get());
  }

  public static PdfViewerViewModel_Factory create(Provider<PdfManager> pdfManagerProvider) {
    return new PdfViewerViewModel_Factory(pdfManagerProvider);
  }

  public static PdfViewerViewModel newInstance(PdfManager pdfManager) {
    return new PdfViewerViewModel(pdfManager);
  }
}
