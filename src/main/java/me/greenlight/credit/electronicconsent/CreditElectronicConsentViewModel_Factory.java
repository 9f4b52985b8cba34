/*
 * Builds CreditElectronicConsentViewModel instances for Dagger from five providers held in fields.
 * get pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor in a fixed argument order. create and the public constructor are equivalent
 * ways to build the factory, and neither touches the providers until get runs.
 */
package me.greenlight.credit.electronicconsent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.PdfManager;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditElectronicConsentViewModel_Factory implements Factory<CreditElectronicConsentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers, so building the factory never triggers creation of any dependency.
   */
  public CreditElectronicConsentViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<PdfManager> pdfManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditElectronicConsentViewModel get() {
    // Each call queries every provider again and constructs a new view model, so nothing is cached
    // here. Providers are queried in constructor-argument order.
    return newInstance(schedulersProvider.get(), creditApplicationRepositoryProvider.get(), pdfManagerProvider.get(), resourceProvider.get(), analyticsProvider.get());
  }

  public static CreditElectronicConsentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<PdfManager> pdfManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreditElectronicConsentViewModel_Factory(schedulersProvider, creditApplicationRepositoryProvider, pdfManagerProvider, resourceProvider, analyticsProvider);
  }

  /**
   * Positional pass-through to the view model constructor. Any change to that constructor's
   * parameters must be mirrored here, in get, and in both ways of building the factory.
   */
  public static CreditElectronicConsentViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditApplicationRepository creditApplicationRepository, PdfManager pdfManager,
      ResourceProvider resourceProvider, Analytics analytics) {
    return new CreditElectronicConsentViewModel(schedulersProvider, creditApplicationRepository, pdfManager, resourceProvider, analytics);
  }
}
