/*
 * Lets callers that hold SearchStoreViewModel.Factory create view models from just a search id by
 * forwarding to SearchStoreViewModel_Factory.get. The static create wraps one such adapter in an
 * InstanceFactory, so every provider lookup returns the same object.
 */
package me.greenlight.ssg.spend.control.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchStoreViewModel_Factory_Impl implements SearchStoreViewModel.Factory {
  private final SearchStoreViewModel_Factory delegateFactory;

  SearchStoreViewModel_Factory_Impl(SearchStoreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchStoreViewModel create(String searchId) {
    return delegateFactory.get(searchId);
  }

  public static Provider<SearchStoreViewModel.Factory> create(
      SearchStoreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchStoreViewModel_Factory_Impl(delegateFactory));
  }
}
