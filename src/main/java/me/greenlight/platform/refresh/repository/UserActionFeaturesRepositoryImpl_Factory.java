/*
 * Supplies UserActionFeaturesRepositoryImpl for Dagger injection. The factory holds a provider of
 * UserActionsFeaturesApi, and get() reads it and passes the api to newInstance, which calls the
 * constructor.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.actions.UserActionsFeaturesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActionFeaturesRepositoryImpl_Factory implements Factory<UserActionFeaturesRepositoryImpl> {
  // Read on every get(); the factory does not keep the api it obtains.
  private final Provider<UserActionsFeaturesApi> userActionsApiProvider;

  public UserActionFeaturesRepositoryImpl_Factory(
      Provider<UserActionsFeaturesApi> userActionsApiProvider) {
    this.userActionsApiProvider = userActionsApiProvider;
  }

  @Override
  public UserActionFeaturesRepositoryImpl get() {
    return newInstance(userActionsApiProvider.get());
  }

  public static UserActionFeaturesRepositoryImpl_Factory create(
      Provider<UserActionsFeaturesApi> userActionsApiProvider) {
    return new UserActionFeaturesRepositoryImpl_Factory(userActionsApiProvider);
  }

  // Static builder for an api already in hand; get() delegates here.
  public static UserActionFeaturesRepositoryImpl newInstance(
      UserActionsFeaturesApi userActionsApi) {
    return new UserActionFeaturesRepositoryImpl(userActionsApi);
  }
}
