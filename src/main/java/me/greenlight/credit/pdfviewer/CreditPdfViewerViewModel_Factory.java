/*
 * Builds CreditPdfViewerViewModel instances from a PdfManager provider and a SchedulersProvider
 * provider. create and the constructor only keep the providers. Each get reads both providers, the
 * PDF manager first, and passes the results to newInstance, which calls the view model
 * constructor. Every get therefore yields a new view model.
 */
package me.greenlight.credit.pdfviewer;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.PdfManager;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditPdfViewerViewModel_Factory implements Factory<CreditPdfViewerViewModel> {
  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditPdfViewerViewModel_Factory(Provider<PdfManager> pdfManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.pdfManagerProvider = pdfManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditPdfViewerViewModel get() {
    return newInstance(pdfManagerProvider.get(), schedulersProvider.get());
  }

  public static CreditPdfViewerViewModel_Factory create(Provider<PdfManager> pdfManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Returns a new factory on each call. The providers are not read until get is called.
    return new CreditPdfViewerViewModel_Factory(pdfManagerProvider, schedulersProvider);
  }

  public static CreditPdfViewerViewModel newInstance(PdfManager pdfManager,
      SchedulersProvider schedulersProvider) {
    return new CreditPdfViewerViewModel(pdfManager, schedulersProvider);
  }
}
