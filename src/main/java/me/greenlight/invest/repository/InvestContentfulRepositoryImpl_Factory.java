/*
 * Supplies InvestContentfulRepositoryImpl objects to Dagger, building each one from a CDAClient
 * taken from the held provider.
 */
package me.greenlight.invest.repository;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestContentfulRepositoryImpl_Factory implements Factory<InvestContentfulRepositoryImpl> {
  private final Provider<CDAClient> contentfulClientProvider;

  public InvestContentfulRepositoryImpl_Factory(Provider<CDAClient> contentfulClientProvider) {
    this.contentfulClientProvider = contentfulClientProvider;
  }

  @Override
  public InvestContentfulRepositoryImpl get() {
    // Builds a new repository on each get; whether the CDAClient is shared across repositories
    // depends only on how the provider is scoped.
    return newInstance(contentfulClientProvider.get());
  }

  public static InvestContentfulRepositoryImpl_Factory create(
      Provider<CDAClient> contentfulClientProvider) {
    return new InvestContentfulRepositoryImpl_Factory(contentfulClientProvider);
  }

  public static InvestContentfulRepositoryImpl newInstance(CDAClient contentfulClient) {
    return new InvestContentfulRepositoryImpl(contentfulClient);
  }
}
