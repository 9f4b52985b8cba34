/*
 * Fills five injectable fields of a ChoresHubFragment from Providers held since construction.
 * injectMembers resolves each Provider once per call, in a fixed order, and passes each value to a
 * static inject method that assigns the field directly. Those static methods can set one field on
 * their own without touching the others.
 */
package me.greenlight.earn.features.choresHub.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.earn.di.ViewModelFactory;
import me.greenlight.earn.features.choresHub.data.ChoresHubRepository;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class ChoresHubFragment_MembersInjector implements MembersInjector<ChoresHubFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, yet it still holds a
   * Provider<IdentityProvider>. Calling identityProvider.get() yields the IdentityProvider itself.
   */
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<ChoresHubRepository> choresHubRepositoryProvider;

  public ChoresHubFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ChoresHubRepository> choresHubRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.analyticsProvider = analyticsProvider;
    this.identityProvider = identityProvider;
    this.choresHubRepositoryProvider = choresHubRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor. All five parameter types differ, so swapping their order
   * does not compile.
   */
  public static MembersInjector<ChoresHubFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<Analytics> analyticsProvider, Provider<IdentityProvider> identityProvider,
      Provider<ChoresHubRepository> choresHubRepositoryProvider) {
    return new ChoresHubFragment_MembersInjector(viewModelFactoryProvider, toasterProvider, analyticsProvider, identityProvider, choresHubRepositoryProvider);
  }

  /**
   * If any get() throws partway through, the fields assigned before it stay set and the rest keep
   * their old values, so the fragment can be left partly injected.
   */
  @Override
  public void injectMembers(ChoresHubFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectIdentityProvider(instance, identityProvider.get());
    injectChoresHubRepository(instance, choresHubRepositoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.earn.features.choresHub.ui.fragments.ChoresHubFragment.viewModelFactory")
  public static void injectViewModelFactory(ChoresHubFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.choresHub.ui.fragments.ChoresHubFragment.toaster")
  public static void injectToaster(ChoresHubFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.choresHub.ui.fragments.ChoresHubFragment.analytics")
  public static void injectAnalytics(ChoresHubFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.earn.features.choresHub.ui.fragments.ChoresHubFragment.identityProvider")
  public static void injectIdentityProvider(ChoresHubFragment instance,
      IdentityProvider identityProvider) {
    instance.identityProvider = identityProvider;
  }

  /**
   * Direct field write. The annotation string names ChoresHubFragment.choresHubRepository as the
   * field this method sets.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.choresHub.ui.fragments.ChoresHubFragment.choresHubRepository")
  public static void injectChoresHubRepository(ChoresHubFragment instance,
      ChoresHubRepository choresHubRepository) {
    instance.choresHubRepository = choresHubRepository;
  }
}
