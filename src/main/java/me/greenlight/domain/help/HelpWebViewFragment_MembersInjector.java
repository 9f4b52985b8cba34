/*
 * Sets the single refreshInterface field of a HelpWebViewFragment from one provider. injectMembers
 * resolves the provider and delegates to injectRefreshInterface, which callers can also use to
 * assign a value directly.
 */
package me.greenlight.domain.help;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class HelpWebViewFragment_MembersInjector implements MembersInjector<HelpWebViewFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public HelpWebViewFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<HelpWebViewFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new HelpWebViewFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(HelpWebViewFragment instance) {
    // The provider is queried on each injection. Injecting the same fragment twice replaces the
    // field with whatever the provider returns at that time.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.help.HelpWebViewFragment.refreshInterface")
  public static void injectRefreshInterface(HelpWebViewFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
