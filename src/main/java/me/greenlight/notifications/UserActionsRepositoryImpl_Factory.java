/*
 * Builds UserActionsRepositoryImpl from three providers: the user actions API, the invest API and
 * feature toggles. get() resolves them in that order and passes the values to newInstance, which
 * calls the repository constructor. create() wraps the providers, and newInstance serves callers
 * that already hold the three objects.
 */
package me.greenlight.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.invest.InvestApi;
import me.greenlight.platform.core.data.user.actions.UserActionsApi;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class UserActionsRepositoryImpl_Factory implements Factory<UserActionsRepositoryImpl> {
  private final Provider<UserActionsApi> userActionsApiProvider;

  /**
   * Keeps the invest API beside the user actions API because the repository constructor takes
   * both.
   */
  private final Provider<InvestApi> investApiProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public UserActionsRepositoryImpl_Factory(Provider<UserActionsApi> userActionsApiProvider,
      Provider<InvestApi> investApiProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.userActionsApiProvider = userActionsApiProvider;
    this.investApiProvider = investApiProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public UserActionsRepositoryImpl get() {
    // Each call builds a new repository. An exception from the feature toggle provider, resolved
    // last, stops construction after both APIs have been fetched.
    return newInstance(userActionsApiProvider.get(), investApiProvider.get(), featureToggleProvider.get());
  }

  public static UserActionsRepositoryImpl_Factory create(
      Provider<UserActionsApi> userActionsApiProvider, Provider<InvestApi> investApiProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // This only stores the providers; the APIs are not requested until get().
    return new UserActionsRepositoryImpl_Factory(userActionsApiProvider, investApiProvider, featureToggleProvider);
  }

  public static UserActionsRepositoryImpl newInstance(UserActionsApi userActionsApi,
      InvestApi investApi, FeatureToggleProvider featureToggleProvider) {
    // The order user actions API, invest API, feature toggles has to match
    // UserActionsRepositoryImpl's constructor.
    return new UserActionsRepositoryImpl(userActionsApi, investApi, featureToggleProvider);
  }
}
