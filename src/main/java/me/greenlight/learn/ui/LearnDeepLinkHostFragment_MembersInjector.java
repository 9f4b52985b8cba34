/*
 * Fills three fields of an already built LearnDeepLinkHostFragment. The injector holds one
 * Provider per dependency, and injectMembers pulls a value from each and passes it to the matching
 * static inject method, which writes it straight into the fragment's field. The static methods can
 * also be called alone to set one field. Nothing here builds the fragment, so it must exist before
 * injectMembers runs.
 */
package me.greenlight.learn.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.RootViewNotifier;
import me.greenlight.learn.util.router.RouterHelper;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class LearnDeepLinkHostFragment_MembersInjector implements MembersInjector<LearnDeepLinkHostFragment> {
  private final Provider<RootViewNotifier> rootViewNotifierProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  public LearnDeepLinkHostFragment_MembersInjector(Provider<RootViewNotifier> rootViewNotifierProvider, Provider<IdentityProvider> identityProvider, Provider<RouterHelper> routerHelperProvider) {
    this.rootViewNotifierProvider = rootViewNotifierProvider;
    this.identityProvider = identityProvider;
    this.routerHelperProvider = routerHelperProvider;
  }

  public static MembersInjector<LearnDeepLinkHostFragment> create(
      Provider<RootViewNotifier> rootViewNotifierProvider, Provider<IdentityProvider> identityProvider, Provider<RouterHelper> routerHelperProvider) {
    return new LearnDeepLinkHostFragment_MembersInjector(rootViewNotifierProvider, identityProvider, routerHelperProvider);
  }

  /**
   * Fields are written in the order root view notifier, identity provider, router helper; if one
   * provider's get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(LearnDeepLinkHostFragment instance) {
    injectRootViewNotifier(instance, rootViewNotifierProvider.get());
    injectIdentityProvider(instance, identityProvider.get());
    injectRouterHelper(instance, routerHelperProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.LearnDeepLinkHostFragment.rootViewNotifier")
  public static void injectRootViewNotifier(LearnDeepLinkHostFragment instance,
      RootViewNotifier rootViewNotifier) {
    // The value is stored as given, null included, with no check; the field must not be private
    // for this assignment to compile.
    instance.rootViewNotifier = rootViewNotifier;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.LearnDeepLinkHostFragment.identityProvider")
  public static void injectIdentityProvider(LearnDeepLinkHostFragment instance,
      IdentityProvider identityProvider) {
    instance.identityProvider = identityProvider;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.LearnDeepLinkHostFragment.routerHelper")
  public static void injectRouterHelper(LearnDeepLinkHostFragment instance,
      RouterHelper routerHelper) {
    instance.routerHelper = routerHelper;
  }
}
