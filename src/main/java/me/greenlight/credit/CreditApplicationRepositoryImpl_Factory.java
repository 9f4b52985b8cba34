/*
 * Supplies CreditApplicationRepositoryImpl instances built from a credit application API, a credit
 * API error logger and a plain String for the Google Places key. All three arrive through
 * providers held until get() runs. There each provider is queried once and its value is handed to
 * newInstance in constructor order. The factory only passes the string through and does not
 * inspect it.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.application.CreditApplicationApi;
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger;

public final class CreditApplicationRepositoryImpl_Factory implements Factory<CreditApplicationRepositoryImpl> {
  private final Provider<CreditApplicationApi> creditApplicationApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  /**
   * Supplies the key string passed unchanged as the repository's third constructor argument; this
   * factory performs no check on the value before forwarding it.
   */
  private final Provider<String> googlePlacesApiKeyProvider;

  public CreditApplicationRepositoryImpl_Factory(
      Provider<CreditApplicationApi> creditApplicationApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    this.creditApplicationApiProvider = creditApplicationApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
    this.googlePlacesApiKeyProvider = googlePlacesApiKeyProvider;
  }

  @Override
  public CreditApplicationRepositoryImpl get() {
    // One new repository per call; values are fetched from the providers in the same order
    // newInstance expects them.
    return newInstance(creditApplicationApiProvider.get(), creditApiErrorLoggerProvider.get(), googlePlacesApiKeyProvider.get());
  }

  public static CreditApplicationRepositoryImpl_Factory create(
      Provider<CreditApplicationApi> creditApplicationApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    return new CreditApplicationRepositoryImpl_Factory(creditApplicationApiProvider, creditApiErrorLoggerProvider, googlePlacesApiKeyProvider);
  }

  public static CreditApplicationRepositoryImpl newInstance(CreditApplicationApi creditApplicationApi,
      CreditApiErrorLogger creditApiErrorLogger, String googlePlacesApiKey) {
    return new CreditApplicationRepositoryImpl(creditApplicationApi, creditApiErrorLogger, googlePlacesApiKey);
  }
}
