/*
 * Fills the injectable fields of an OnboardingActivateCardFragment from two stored providers.
 * injectMembers first sets the refresh interface through RefreshFragment_MembersInjector, then
 * sets the fragment's own schedulers field. Values are fetched from the providers on each call,
 * not when the injector is built.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class OnboardingActivateCardFragment_MembersInjector implements MembersInjector<OnboardingActivateCardFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public OnboardingActivateCardFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<OnboardingActivateCardFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OnboardingActivateCardFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(OnboardingActivateCardFragment instance) {
    // The inherited refresh interface field is set before the subclass field, matching
    // CardArrivedFragment_MembersInjector.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * The annotation names the target field as OnboardingActivateCardFragment.schedulers.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.card.ui.OnboardingActivateCardFragment.schedulers")
  public static void injectSchedulers(OnboardingActivateCardFragment instance,
      SchedulersProvider schedulers) {
    // Direct assignment, so schedulers must stay visible to this package, and a null from the
    // provider is stored as is.
    instance.schedulers = schedulers;
  }
}
