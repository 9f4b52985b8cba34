/*
 * Builds ConfirmAgeMVIViewModel instances for the Dagger graph from six dependency providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value, in the
 * order the view model constructor takes its arguments, and passes the values to newInstance,
 * which calls that constructor. create is the static entry that wires the factory from providers.
 * newInstance can also be called directly with values already in hand, skipping the providers.
 */
package me.greenlight.onboarding.mvi;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class ConfirmAgeMVIViewModel_Factory implements Factory<ConfirmAgeMVIViewModel> {
  /**
   * Fields hold Provider wrappers rather than values, so building this factory resolves nothing.
   * Whether a value is shared across get() calls depends on the provider bound here, not on this
   * class.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ConfirmAgeMVIViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ConfirmAgeMVIViewModel get() {
    // A new view model is constructed on every call and nothing is cached here, so two get() calls
    // return two distinct instances.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), resourceProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get(), authRepositoryProvider.get());
  }

  public static ConfirmAgeMVIViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ConfirmAgeMVIViewModel_Factory(schedulersProvider, analyticsProvider, resourceProvider, credentialsStorageProvider, accessTokenVaultProvider, authRepositoryProvider);
  }

  /**
   * The parameters named credentialsStorageProvider, accessTokenVaultProvider and
   * authRepositoryProvider take plain values, not Provider wrappers. They are handed straight to
   * the constructor in the same order as in get().
   */
  public static ConfirmAgeMVIViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, ResourceProvider resourceProvider,
      CredentialsStorage credentialsStorageProvider, AccessTokenVault accessTokenVaultProvider,
      AuthRepository authRepositoryProvider) {
    return new ConfirmAgeMVIViewModel(schedulersProvider, analytics, resourceProvider, credentialsStorageProvider, accessTokenVaultProvider, authRepositoryProvider);
  }
}
