/*
 * Builds a VerifyEmailAddressViewModel from five providers: schedulers, user repository, family
 * manager, settings and resources. get asks every provider for a value in that order and passes
 * them to newInstance, which calls the constructor, so each get returns a new view model. The
 * static create and newInstance let callers make the factory or the view model without an
 * instance. Provider order in the constructor, create and newInstance must line up with the view
 * model constructor's parameters, since several positions would be silently swapped only if their
 * types matched.
 */
package me.greenlight.settings.parent.verifyemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class VerifyEmailAddressViewModel_Factory implements Factory<VerifyEmailAddressViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Supplies ResourceProvider values; the field name drops the word Provider that the other fields
   * repeat.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public VerifyEmailAddressViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public VerifyEmailAddressViewModel get() {
    // Values are fetched left to right; if one provider throws, no view model is built.
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get(), resourceProvider.get());
  }

  public static VerifyEmailAddressViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider) {
    return new VerifyEmailAddressViewModel_Factory(schedulersProvider, userRepositoryProvider, familyManagerProvider, settingsProvider, resourceProvider);
  }

  public static VerifyEmailAddressViewModel newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository, FamilyManager familyManager, Settings settings,
      ResourceProvider resourceProvider) {
    // Argument order here must match the VerifyEmailAddressViewModel constructor.
    return new VerifyEmailAddressViewModel(schedulersProvider, userRepository, familyManager, settings, resourceProvider);
  }
}
