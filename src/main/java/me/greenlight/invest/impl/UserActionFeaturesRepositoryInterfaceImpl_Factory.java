/*
 * Produces UserActionFeaturesRepositoryInterfaceImpl objects for Dagger, taking a
 * UserActionsFeaturesApi from a provider at request time and passing it straight to the
 * constructor.
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.actions.UserActionsFeaturesApi;

public final class UserActionFeaturesRepositoryInterfaceImpl_Factory implements Factory<UserActionFeaturesRepositoryInterfaceImpl> {
  private final Provider<UserActionsFeaturesApi> userActionsFeaturesApiProvider;

  public UserActionFeaturesRepositoryInterfaceImpl_Factory(
      Provider<UserActionsFeaturesApi> userActionsFeaturesApiProvider) {
    this.userActionsFeaturesApiProvider = userActionsFeaturesApiProvider;
  }

  @Override
  public UserActionFeaturesRepositoryInterfaceImpl get() {
    // Every call returns a distinct repository; any sharing of the API instance is decided by the
    // provider.
    return newInstance(userActionsFeaturesApiProvider.get());
  }

  /**
   * Static creation helper equivalent to the public constructor; it stores the provider without
   * resolving it.
   */
  public static UserActionFeaturesRepositoryInterfaceImpl_Factory create(
      Provider<UserActionsFeaturesApi> userActionsFeaturesApiProvider) {
    return new UserActionFeaturesRepositoryInterfaceImpl_Factory(userActionsFeaturesApiProvider);
  }

  public static UserActionFeaturesRepositoryInterfaceImpl newInstance(
      UserActionsFeaturesApi userActionsFeaturesApi) {
    return new UserActionFeaturesRepositoryInterfaceImpl(userActionsFeaturesApi);
  }
}
