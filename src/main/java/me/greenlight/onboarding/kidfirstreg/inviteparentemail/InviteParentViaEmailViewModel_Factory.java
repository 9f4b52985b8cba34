/*
 * Builds InviteParentViaEmailViewModel objects for Dagger from seven dependency providers. The
 * constructor or create only stores the providers and calls none of them. Each get then pulls one
 * value from every provider, in constructor order, and hands all seven to newInstance, which calls
 * the view model constructor. Because values are fetched on every get, the provider decides
 * whether a dependency is shared: an unscoped provider gives each view model its own object, and a
 * scoped one hands out the same object.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.kidfirstreg.KidFirstRegEmailValidator;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class InviteParentViaEmailViewModel_Factory implements Factory<InviteParentViaEmailViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved until a view model is requested,
   * and two requests may receive different objects.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<KidFirstRegEmailValidator> kidFirstRegEmailValidatorProvider;

  private final Provider<InviteParentViaEmailBrazeWrapper> brazeWrapperProvider;

  /**
   * Stores the seven providers as given, with no null checks and no calls to them.
   */
  public InviteParentViaEmailViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<KidFirstRegEmailValidator> kidFirstRegEmailValidatorProvider,
      Provider<InviteParentViaEmailBrazeWrapper> brazeWrapperProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.kidFirstRegEmailValidatorProvider = kidFirstRegEmailValidatorProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
  }

  @Override
  public InviteParentViaEmailViewModel get() {
    // Each provider is called once per get, so two get calls build two separate view models, each
    // with whatever its providers return at that moment.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), resourceProvider.get(), credentialsStorageProvider.get(), authRepositoryProvider.get(), kidFirstRegEmailValidatorProvider.get(), brazeWrapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; nothing is cached, so each call
   * returns a separate factory.
   */
  public static InviteParentViaEmailViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<KidFirstRegEmailValidator> kidFirstRegEmailValidatorProvider,
      Provider<InviteParentViaEmailBrazeWrapper> brazeWrapperProvider) {
    return new InviteParentViaEmailViewModel_Factory(schedulersProvider, analyticsProvider, resourceProvider, credentialsStorageProvider, authRepositoryProvider, kidFirstRegEmailValidatorProvider, brazeWrapperProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the view model directly; the
   * arguments go unchecked to the constructor, in the same order.
   */
  public static InviteParentViaEmailViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, ResourceProvider resourceProvider,
      CredentialsStorage credentialsStorage, AuthRepository authRepository,
      KidFirstRegEmailValidator kidFirstRegEmailValidator,
      InviteParentViaEmailBrazeWrapper brazeWrapper) {
    return new InviteParentViaEmailViewModel(schedulersProvider, analytics, resourceProvider, credentialsStorage, authRepository, kidFirstRegEmailValidator, brazeWrapper);
  }
}
