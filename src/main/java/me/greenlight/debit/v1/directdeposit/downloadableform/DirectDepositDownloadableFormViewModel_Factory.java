/*
 * Builds DirectDepositDownloadableFormViewModel from a SchedulersProvider and a PdfManager. get
 * reads both providers on every call, schedulers first, and passes the results to newInstance, so
 * each call yields a new view model. create wraps the two providers in a factory. newInstance
 * calls the constructor directly when both dependencies are already at hand.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.common.utils.PdfManager;
import me.greenlight.platform.arch.SchedulersProvider;

public final class DirectDepositDownloadableFormViewModel_Factory implements Factory<DirectDepositDownloadableFormViewModel> {
  /**
   * The Provider that wraps a SchedulersProvider, despite the name; get here returns the
   * SchedulersProvider instance that the view model receives.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  public DirectDepositDownloadableFormViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PdfManager> pdfManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.pdfManagerProvider = pdfManagerProvider;
  }

  @Override
  public DirectDepositDownloadableFormViewModel get() {
    return newInstance(schedulersProvider.get(), pdfManagerProvider.get());
  }

  public static DirectDepositDownloadableFormViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<PdfManager> pdfManagerProvider) {
    return new DirectDepositDownloadableFormViewModel_Factory(schedulersProvider, pdfManagerProvider);
  }

  public static DirectDepositDownloadableFormViewModel newInstance(
      SchedulersProvider schedulersProvider, PdfManager pdfManager) {
    return new DirectDepositDownloadableFormViewModel(schedulersProvider, pdfManager);
  }
}
