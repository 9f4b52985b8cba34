/*
 * Fills the injectable fields of a NuggetWebFragment from three providers: a refresh-activity
 * dependency, a web view client and a URL interface. injectMembers reads each provider once per
 * call and writes the values through static setters. The refresh dependency goes through
 * RefreshFragment_MembersInjector, and the other two are set directly on the fragment's fields.
 */
package me.greenlight.invest.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.GreenlightWebViewClientInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.UrlInterface;

public final class NuggetWebFragment_MembersInjector implements MembersInjector<NuggetWebFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<GreenlightWebViewClientInterface> clientProvider;

  private final Provider<UrlInterface> urlInterfaceProvider;

  public NuggetWebFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<GreenlightWebViewClientInterface> clientProvider,
      Provider<UrlInterface> urlInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.clientProvider = clientProvider;
    this.urlInterfaceProvider = urlInterfaceProvider;
  }

  public static MembersInjector<NuggetWebFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<GreenlightWebViewClientInterface> clientProvider,
      Provider<UrlInterface> urlInterfaceProvider) {
    return new NuggetWebFragment_MembersInjector(refreshInterfaceProvider, clientProvider, urlInterfaceProvider);
  }

  @Override
  public void injectMembers(NuggetWebFragment instance) {
    // The refresh dependency is written first, then client, then urlInterface, and each provider's
    // get() runs again every time injectMembers is called.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectClient(instance, clientProvider.get());
    injectUrlInterface(instance, urlInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so client must stay visible to this package; the annotation
   * records the field's fully qualified name.
   */
  @InjectedFieldSignature("me.greenlight.invest.dashboard.NuggetWebFragment.client")
  public static void injectClient(NuggetWebFragment instance,
      GreenlightWebViewClientInterface client) {
    instance.client = client;
  }

  @InjectedFieldSignature("me.greenlight.invest.dashboard.NuggetWebFragment.urlInterface")
  public static void injectUrlInterface(NuggetWebFragment instance, UrlInterface urlInterface) {
    instance.urlInterface = urlInterface;
  }
}
