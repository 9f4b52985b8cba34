/*
 * Fills a TermsAgreementWebViewFragment's injected fields from three providers. injectMembers
 * fetches one value from each. It passes the refresh interface to the shared RefreshFragment
 * injector for the inherited field, then sets the schedulers and web view client fields through
 * the static setters.
 */
package me.greenlight.invest.termsandconditions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.GreenlightWebViewClientInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.platform.arch.SchedulersProvider;

public final class TermsAgreementWebViewFragment_MembersInjector implements MembersInjector<TermsAgreementWebViewFragment> {
  /**
   * Providers are only stored here; values are fetched each time injectMembers runs.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GreenlightWebViewClientInterface> clientProvider;

  public TermsAgreementWebViewFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GreenlightWebViewClientInterface> clientProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<TermsAgreementWebViewFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GreenlightWebViewClientInterface> clientProvider) {
    return new TermsAgreementWebViewFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, clientProvider);
  }

  @Override
  public void injectMembers(TermsAgreementWebViewFragment instance) {
    // The inherited field is set first, then the fragment's own fields. Each call fetches from
    // every provider again and overwrites what was there.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectClient(instance, clientProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAgreementWebViewFragment.schedulers")
  public static void injectSchedulers(TermsAgreementWebViewFragment instance,
      SchedulersProvider schedulers) {
    // Direct field write, so the field must be reachable from this package; a null argument is
    // stored without a check.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAgreementWebViewFragment.client")
  public static void injectClient(TermsAgreementWebViewFragment instance,
      GreenlightWebViewClientInterface client) {
    // Sets the web view client field the annotation names; like injectSchedulers, it does no null
    // check.
    instance.client = client;
  }
}
