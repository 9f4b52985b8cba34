/*
 * Fills the two injected fields of a TermsAgreementWebViewFragment from Dagger providers. The
 * constructor and create only store the providers; each injectMembers call fetches one value from
 * each provider. The refresh interface is handed to RefreshFragment_MembersInjector, and
 * schedulers is written here. The static injectSchedulers can also set that single field on its
 * own, without building an injector.
 */
package me.greenlight.domain.invest.terms_and_conditions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TermsAgreementWebViewFragment_MembersInjector implements MembersInjector<TermsAgreementWebViewFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TermsAgreementWebViewFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<TermsAgreementWebViewFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TermsAgreementWebViewFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(TermsAgreementWebViewFragment instance) {
    // The refresh interface is written first, through the same RefreshFragment helper that
    // TermsAndConditionsFragment's injector uses.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.terms_and_conditions.TermsAgreementWebViewFragment.schedulers")
  public static void injectSchedulers(TermsAgreementWebViewFragment instance,
      SchedulersProvider schedulers) {
    // A plain field write, so the schedulers field must be visible from this package; calling it
    // again overwrites the earlier value.
    instance.schedulers = schedulers;
  }
}
