/*
 * Produces UserActionsRepositoryImpl objects by fetching a UserActionsApi from the stored provider
 * inside get and handing it to the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.UserActionsApi;

public final class UserActionsRepositoryImpl_Factory implements Factory<UserActionsRepositoryImpl> {
  private final Provider<UserActionsApi> apiProvider;

  public UserActionsRepositoryImpl_Factory(Provider<UserActionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserActionsRepositoryImpl get() {
    // A new repository is built on every call, with the provider queried afresh each time.
    return newInstance(apiProvider.get());
  }

  public static UserActionsRepositoryImpl_Factory create(Provider<UserActionsApi> apiProvider) {
    return new UserActionsRepositoryImpl_Factory(apiProvider);
  }

  public static UserActionsRepositoryImpl newInstance(UserActionsApi api) {
    return new UserActionsRepositoryImpl(api);
  }
}
