/*
 * Supplies InvestContentfulRepositoryImpl instances built around a Contentful CDAClient. get()
 * resolves the client from the held Provider and passes it to newInstance, which calls the
 * repository constructor. The factory caches nothing, so each get() builds a new repository.
 */
package me.greenlight.domain.invest.repository;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestContentfulRepositoryImpl_Factory implements Factory<InvestContentfulRepositoryImpl> {
  private final Provider<CDAClient> contentfulClientProvider;

  public InvestContentfulRepositoryImpl_Factory(Provider<CDAClient> contentfulClientProvider) {
    this.contentfulClientProvider = contentfulClientProvider;
  }

  @Override
  public InvestContentfulRepositoryImpl get() {
    return newInstance(contentfulClientProvider.get());
  }

  public static InvestContentfulRepositoryImpl_Factory create(
      Provider<CDAClient> contentfulClientProvider) {
    return new InvestContentfulRepositoryImpl_Factory(contentfulClientProvider);
  }

  // Callers that already have a CDAClient can use this without building a factory.
  public static InvestContentfulRepositoryImpl newInstance(CDAClient contentfulClient) {
    return new InvestContentfulRepositoryImpl(contentfulClient);
  }
}
