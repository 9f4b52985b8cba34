/*
 * Fills the injectable fields of an AddPlaidRegFragment from eight providers. injectMembers first
 * sets the four fields inherited from the Plaid SDK base fragment through that fragment's
 * injector. It then sets the four fields declared on AddPlaidRegFragment itself through the static
 * inject methods below. Each provider is asked for a value once per injectMembers call, and the
 * static setters write straight into the fragment's fields, so those fields must be reachable from
 * this package.
 */
package me.greenlight.onboarding.registration.fund;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.analytics.RegistrationHandler;
import me.greenlight.platform.refresh.plaid.PlaidLtaRepository;
import me.greenlight.platform.refresh.plaid.PlaidRepository;
import me.greenlight.platform.refresh.plaid.PlaidSDKFragment_MembersInjector;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

public final class AddPlaidRegFragment_MembersInjector implements MembersInjector<AddPlaidRegFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  private final Provider<PlaidLtaRepository> plaidLtaRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<RegistrationHandler> registrationHandlerProvider;

  private final Provider<Settings> settingsProvider;

  public AddPlaidRegFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.plaidLtaRepositoryProvider = plaidLtaRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.registrationHandlerProvider = registrationHandlerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, passing the eight providers
   * through in the constructor's parameter order.
   */
  public static MembersInjector<AddPlaidRegFragment> create(
      Provider<Analytics> analyticsProvider, Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<PlaidLtaRepository> plaidLtaRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<Settings> settingsProvider) {
    return new AddPlaidRegFragment_MembersInjector(analyticsProvider, plaidRepositoryProvider, schedulerProvider, plaidLtaRepositoryProvider, fundingRepositoryProvider, registrationRepositoryProvider, registrationHandlerProvider, settingsProvider);
  }

  /**
   * Must run after the fragment exists and before any code reads these fields; calling it again
   * replaces each field with a new value from its provider.
   */
  @Override
  public void injectMembers(AddPlaidRegFragment instance) {
    // Base-class fields go first, through the Plaid SDK fragment's own injector, so the inherited
    // state is in place before the subclass fields below are set.
    PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, plaidRepositoryProvider.get());
    PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    PlaidSDKFragment_MembersInjector.injectPlaidLtaRepository(instance, plaidLtaRepositoryProvider.get());
    // Funding, registration, handler and settings are fields of AddPlaidRegFragment itself; each
    // has its own public static setter, so a caller can set a single field without running the
    // whole injection.
    injectFundingRepository(instance, fundingRepositoryProvider.get());
    injectRegistrationRepository(instance, registrationRepositoryProvider.get());
    injectRegistrationHandler(instance, registrationHandlerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes; the body is a plain
   * assignment with no null check, so whatever the provider returned, null included, lands in the
   * field.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.registration.fund.AddPlaidRegFragment.fundingRepository")
  public static void injectFundingRepository(AddPlaidRegFragment instance,
      FundingRepository fundingRepository) {
    instance.fundingRepository = fundingRepository;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.registration.fund.AddPlaidRegFragment.registrationRepository")
  public static void injectRegistrationRepository(AddPlaidRegFragment instance,
      RegistrationRepository registrationRepository) {
    instance.registrationRepository = registrationRepository;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.registration.fund.AddPlaidRegFragment.registrationHandler")
  public static void injectRegistrationHandler(AddPlaidRegFragment instance,
      RegistrationHandler registrationHandler) {
    instance.registrationHandler = registrationHandler;
  }

  /**
   * The same plain assignment as the other setters; settings is the last field written in
   * injectMembers.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.registration.fund.AddPlaidRegFragment.settings")
  public static void injectSettings(AddPlaidRegFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
