/*
 * Builds RequestMoneyViewModel objects from a repository and analytics taken from providers, plus
 * three call-time values: an account id, a contact id and a SavedStateHandle. get reads both
 * providers and forwards everything to newInstance, which calls the constructor in the same order.
 */
package me.greenlight.movemoney.v3.requestmoney;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class RequestMoneyViewModel_Factory {
  private final Provider<RequestMoneyRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RequestMoneyViewModel_Factory(Provider<RequestMoneyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Both ids are plain Strings, so swapping accountId and contactId still compiles but builds a
   * view model for the wrong pair. Keep the declared order.
   */
  public RequestMoneyViewModel get(String accountId, String contactId,
      SavedStateHandle savedStateHandle) {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), accountId, contactId, savedStateHandle);
  }

  public static RequestMoneyViewModel_Factory create(
      Provider<RequestMoneyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new RequestMoneyViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  public static RequestMoneyViewModel newInstance(RequestMoneyRepository repository,
      Analytics analytics, String accountId, String contactId, SavedStateHandle savedStateHandle) {
    return new RequestMoneyViewModel(repository, analytics, accountId, contactId, savedStateHandle);
  }
}
