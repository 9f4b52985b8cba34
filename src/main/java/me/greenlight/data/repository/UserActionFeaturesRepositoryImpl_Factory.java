/*
 * Supplies UserActionFeaturesRepositoryImpl objects by taking a UserActionsFeaturesApi from its
 * provider at request time and passing it to the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v2.UserActionsFeaturesApi;

public final class UserActionFeaturesRepositoryImpl_Factory implements Factory<UserActionFeaturesRepositoryImpl> {
  /**
   * Held unresolved until get, so the API is asked for no earlier than the first repository
   * request.
   */
  private final Provider<UserActionsFeaturesApi> userActionsApiProvider;

  public UserActionFeaturesRepositoryImpl_Factory(
      Provider<UserActionsFeaturesApi> userActionsApiProvider) {
    this.userActionsApiProvider = userActionsApiProvider;
  }

  @Override
  public UserActionFeaturesRepositoryImpl get() {
    // Each call builds a separate repository through newInstance; nothing is cached.
    return newInstance(userActionsApiProvider.get());
  }

  public static UserActionFeaturesRepositoryImpl_Factory create(
      Provider<UserActionsFeaturesApi> userActionsApiProvider) {
    return new UserActionFeaturesRepositoryImpl_Factory(userActionsApiProvider);
  }

  public static UserActionFeaturesRepositoryImpl newInstance(
      UserActionsFeaturesApi userActionsApi) {
    return new UserActionFeaturesRepositoryImpl(userActionsApi);
  }
}
