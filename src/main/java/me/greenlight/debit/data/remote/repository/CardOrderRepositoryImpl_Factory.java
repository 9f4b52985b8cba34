/*
 * Dagger factory for CardOrderRepositoryImpl. On each get() it resolves an OkHttpClient and a
 * base-URL String from its two providers, in that order, and passes both to the constructor.
 * Because the URL is a plain String binding, the provider passed to create decides which string is
 * used.
 */
package me.greenlight.debit.data.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOrderRepositoryImpl_Factory implements Factory<CardOrderRepositoryImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> cardOrderBaseUrlProvider;

  public CardOrderRepositoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> cardOrderBaseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.cardOrderBaseUrlProvider = cardOrderBaseUrlProvider;
  }

  @Override
  public CardOrderRepositoryImpl get() {
    // Both providers are queried on every call, so each instance gets whatever client and URL they
    // supply at that moment.
    return newInstance(okHttpClientProvider.get(), cardOrderBaseUrlProvider.get());
  }

  public static CardOrderRepositoryImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> cardOrderBaseUrlProvider) {
    return new CardOrderRepositoryImpl_Factory(okHttpClientProvider, cardOrderBaseUrlProvider);
  }

  // Lets callers build an instance directly from ready values, bypassing the providers.
  public static CardOrderRepositoryImpl newInstance(OkHttpClient okHttpClient,
      String cardOrderBaseUrl) {
    return new CardOrderRepositoryImpl(okHttpClient, cardOrderBaseUrl);
  }
}
