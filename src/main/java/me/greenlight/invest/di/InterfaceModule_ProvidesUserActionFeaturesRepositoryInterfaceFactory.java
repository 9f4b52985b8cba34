/*
 * Supplies a UserActionFeaturesRepositoryInterface built by InterfaceModule.INSTANCE from a
 * UserActionsFeaturesApi. One Provider is stored, and each get() resolves it and forwards the API
 * to the static providesUserActionFeaturesRepositoryInterface. Callers that already hold the API
 * can use that static method directly.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.UserActionFeaturesRepositoryInterface;
import me.greenlight.platform.core.data.user.actions.UserActionsFeaturesApi;

public final class InterfaceModule_ProvidesUserActionFeaturesRepositoryInterfaceFactory implements Factory<UserActionFeaturesRepositoryInterface> {
  /**
   * Resolved on every get(), so the factory never holds a UserActionsFeaturesApi itself.
   */
  private final Provider<UserActionsFeaturesApi> userActionsApiProvider;

  public InterfaceModule_ProvidesUserActionFeaturesRepositoryInterfaceFactory(
      Provider<UserActionsFeaturesApi> userActionsApiProvider) {
    this.userActionsApiProvider = userActionsApiProvider;
  }

  @Override
  public UserActionFeaturesRepositoryInterface get() {
    return providesUserActionFeaturesRepositoryInterface(userActionsApiProvider.get());
  }

  public static InterfaceModule_ProvidesUserActionFeaturesRepositoryInterfaceFactory create(
      Provider<UserActionsFeaturesApi> userActionsApiProvider) {
    return new InterfaceModule_ProvidesUserActionFeaturesRepositoryInterfaceFactory(userActionsApiProvider);
  }

  public static UserActionFeaturesRepositoryInterface providesUserActionFeaturesRepositoryInterface(
      UserActionsFeaturesApi api) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesUserActionFeaturesRepositoryInterface(api));
  }
}
