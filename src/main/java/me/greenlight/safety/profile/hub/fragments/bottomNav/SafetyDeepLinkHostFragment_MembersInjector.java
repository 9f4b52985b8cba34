/*
 * Sets the SafetyDeepLinkInterceptor field of a SafetyDeepLinkHostFragment. create wraps an
 * interceptor provider, and injectMembers asks that provider for an interceptor on each call. It
 * then hands the interceptor to the static setter, which writes the field directly, so the field
 * must stay visible to this package.
 */
package me.greenlight.safety.profile.hub.fragments.bottomNav;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.safety.profile.hub.interceptor.SafetyDeepLinkInterceptor;

public final class SafetyDeepLinkHostFragment_MembersInjector implements MembersInjector<SafetyDeepLinkHostFragment> {
  private final Provider<SafetyDeepLinkInterceptor> safetyDeepLinkInterceptorProvider;

  public SafetyDeepLinkHostFragment_MembersInjector(
      Provider<SafetyDeepLinkInterceptor> safetyDeepLinkInterceptorProvider) {
    this.safetyDeepLinkInterceptorProvider = safetyDeepLinkInterceptorProvider;
  }

  public static MembersInjector<SafetyDeepLinkHostFragment> create(
      Provider<SafetyDeepLinkInterceptor> safetyDeepLinkInterceptorProvider) {
    return new SafetyDeepLinkHostFragment_MembersInjector(safetyDeepLinkInterceptorProvider);
  }

  @Override
  public void injectMembers(SafetyDeepLinkHostFragment instance) {
    // Each injection makes a new get call, so whether fragments share one interceptor depends on
    // how the provider is scoped.
    injectSafetyDeepLinkInterceptor(instance, safetyDeepLinkInterceptorProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.safety.profile.hub.fragments.bottomNav.SafetyDeepLinkHostFragment.safetyDeepLinkInterceptor")
  public static void injectSafetyDeepLinkInterceptor(SafetyDeepLinkHostFragment instance,
      SafetyDeepLinkInterceptor safetyDeepLinkInterceptor) {
    instance.safetyDeepLinkInterceptor = safetyDeepLinkInterceptor;
  }
}
