/*
 * Creates CheckYourEmailViewModel instances from six providers: schedulers, user repository,
 * family manager, settings, credentials storage and resources. The constructor only stores the
 * providers. get() resolves all six on each call and forwards them to newInstance, which invokes
 * the view model constructor. create() is the static way to build the factory, and newInstance
 * lets callers that already hold the dependencies bypass the providers.
 */
package me.greenlight.onboarding.checkemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class CheckYourEmailViewModel_Factory implements Factory<CheckYourEmailViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Unlike its siblings, this field is named without a "Provider" suffix, but it still wraps a
   * ResourceProvider and is unwrapped with get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  public CheckYourEmailViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CheckYourEmailViewModel get() {
    // All six providers are queried on every call, in constructor order. A provider that throws
    // stops creation before the view model exists.
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), credentialsStorageProvider.get(), resourceProvider.get());
  }

  /**
   * Parameter order matches the constructor's, so a caller can pass providers straight through.
   */
  public static CheckYourEmailViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CheckYourEmailViewModel_Factory(schedulersProvider, userRepositoryProvider, familyManagerProvider, settingsProvider, credentialsStorageProvider, resourceProvider);
  }

  /**
   * All six parameter types differ, so a mismatch with the view model constructor's signature
   * shows up as a compile error.
   */
  public static CheckYourEmailViewModel newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository, FamilyManager familyManager, Settings settings,
      CredentialsStorage credentialsStorage, ResourceProvider resourceProvider) {
    return new CheckYourEmailViewModel(schedulersProvider, userRepository, familyManager, settings, credentialsStorage, resourceProvider);
  }
}
