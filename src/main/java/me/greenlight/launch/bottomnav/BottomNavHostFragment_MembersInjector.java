/*
 * Fills four injected fields of a BottomNavHostFragment: analytics, root view notifier, deep-link
 * host map and runtime domain filter. injectMembers resolves each Provider once per call and hands
 * the value to a static setter that writes the fragment's field directly, so those fields must
 * stay visible to this package.
 */
package me.greenlight.launch.bottomnav;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.learn.di.RootViewNotifier;
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider;
import me.greenlight.platform.foundation.Analytics;

public final class BottomNavHostFragment_MembersInjector implements MembersInjector<BottomNavHostFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RootViewNotifier> rootViewNotifierProvider;

  /**
   * Map from a String key to the DeepLinkHostFragmentProvider for that key, delivered whole by one
   * Provider.
   */
  private final Provider<Map<String, DeepLinkHostFragmentProvider>> deepLinkHostMappingProvider;

  private final Provider<RuntimeDomainFilter> runtimeDomainFilterProvider;

  public BottomNavHostFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<RootViewNotifier> rootViewNotifierProvider,
      Provider<Map<String, DeepLinkHostFragmentProvider>> deepLinkHostMappingProvider,
      Provider<RuntimeDomainFilter> runtimeDomainFilterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.rootViewNotifierProvider = rootViewNotifierProvider;
    this.deepLinkHostMappingProvider = deepLinkHostMappingProvider;
    this.runtimeDomainFilterProvider = runtimeDomainFilterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the four providers in the same order.
   */
  public static MembersInjector<BottomNavHostFragment> create(
      Provider<Analytics> analyticsProvider, Provider<RootViewNotifier> rootViewNotifierProvider,
      Provider<Map<String, DeepLinkHostFragmentProvider>> deepLinkHostMappingProvider,
      Provider<RuntimeDomainFilter> runtimeDomainFilterProvider) {
    return new BottomNavHostFragment_MembersInjector(analyticsProvider, rootViewNotifierProvider, deepLinkHostMappingProvider, runtimeDomainFilterProvider);
  }

  @Override
  public void injectMembers(BottomNavHostFragment instance) {
    // Fields are set in declaration order, and every Provider.get() runs on every injection, so
    // each fragment instance gets whatever each binding yields at that moment.
    injectAnalytics(instance, analyticsProvider.get());
    injectRootViewNotifier(instance, rootViewNotifierProvider.get());
    injectDeepLinkHostMapping(instance, deepLinkHostMappingProvider.get());
    injectRuntimeDomainFilter(instance, runtimeDomainFilterProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes, so a rename of that field
   * must change this string and the assignment together.
   */
  @InjectedFieldSignature("me.greenlight.launch.bottomnav.BottomNavHostFragment.analytics")
  public static void injectAnalytics(BottomNavHostFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.launch.bottomnav.BottomNavHostFragment.rootViewNotifier")
  public static void injectRootViewNotifier(BottomNavHostFragment instance,
      RootViewNotifier rootViewNotifier) {
    instance.rootViewNotifier = rootViewNotifier;
  }

  @InjectedFieldSignature("me.greenlight.launch.bottomnav.BottomNavHostFragment.deepLinkHostMapping")
  public static void injectDeepLinkHostMapping(BottomNavHostFragment instance,
      Map<String, DeepLinkHostFragmentProvider> deepLinkHostMapping) {
    // The reference is stored as given, so the fragment holds the same map object the provider
    // returned.
    instance.deepLinkHostMapping = deepLinkHostMapping;
  }

  @InjectedFieldSignature("me.greenlight.launch.bottomnav.BottomNavHostFragment.runtimeDomainFilter")
  public static void injectRuntimeDomainFilter(BottomNavHostFragment instance,
      RuntimeDomainFilter runtimeDomainFilter) {
    instance.runtimeDomainFilter = runtimeDomainFilter;
  }
}
