/*
 * Fills the injected fields of an OnboardingCompletedFragment from two providers. injectMembers
 * sets the refresh interface through the RefreshFragment injector and then assigns the schedulers
 * field directly. Each call asks both providers for a value again, so whether fragments share
 * these objects depends on how the supplied providers are scoped.
 */
package me.greenlight.domain.dashboard.onboarding.completed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class OnboardingCompletedFragment_MembersInjector implements MembersInjector<OnboardingCompletedFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public OnboardingCompletedFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<OnboardingCompletedFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OnboardingCompletedFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(OnboardingCompletedFragment instance) {
    // The inherited RefreshFragment field is set before this class's own field, following Dagger's
    // supertype-first injection order.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.completed.OnboardingCompletedFragment.schedulers")
  public static void injectSchedulers(OnboardingCompletedFragment instance,
      SchedulersProvider schedulers) {
    // Plain assignment works only because the schedulers field is non-private and visible from
    // this package.
    instance.schedulers = schedulers;
  }
}
