/*
 * Builds RequestReviewViewModel objects from a repository taken from a provider, plus an account
 * id and a SavedStateHandle that the caller supplies at creation time. get asks for a repository
 * on each call and passes all three values to newInstance, which calls the constructor in that
 * order.
 */
package me.greenlight.movemoney.v3.requestreview;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class RequestReviewViewModel_Factory {
  private final Provider<RequestReviewRepository> repositoryProvider;

  public RequestReviewViewModel_Factory(Provider<RequestReviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public RequestReviewViewModel get(String accountId, SavedStateHandle savedStateHandle) {
    // The account id and handle are passed through unchanged; nothing is cached between calls.
    return newInstance(repositoryProvider.get(), accountId, savedStateHandle);
  }

  public static RequestReviewViewModel_Factory create(
      Provider<RequestReviewRepository> repositoryProvider) {
    return new RequestReviewViewModel_Factory(repositoryProvider);
  }

  public static RequestReviewViewModel newInstance(RequestReviewRepository repository,
      String accountId, SavedStateHandle savedStateHandle) {
    return new RequestReviewViewModel(repository, accountId, savedStateHandle);
  }
}
