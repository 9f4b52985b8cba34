/*
 * Fills three injected fields of a CashGiftFragment: a Toaster, a RefreshActivityInterface and the
 * share URL string. injectMembers draws one value from each held provider and passes it to a
 * matching static setter, which writes the field directly. The setters are public and static, so
 * each field can also be set on its own.
 */
package me.greenlight.gift.validate.cash;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.gift.ShareGiftUrl;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class CashGiftFragment_MembersInjector implements MembersInjector<CashGiftFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  /**
   * A plain String provider; the ShareGiftUrl qualifier on injectShareGiftUrl marks which String
   * binding this field stands for.
   */
  private final Provider<String> shareGiftUrlProvider;

  public CashGiftFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<String> shareGiftUrlProvider) {
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.shareGiftUrlProvider = shareGiftUrlProvider;
  }

  public static MembersInjector<CashGiftFragment> create(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<String> shareGiftUrlProvider) {
    return new CashGiftFragment_MembersInjector(toasterProvider, refreshInterfaceProvider, shareGiftUrlProvider);
  }

  @Override
  public void injectMembers(CashGiftFragment instance) {
    // Fields are set in the order toaster, refresh interface, share URL; if a provider throws, the
    // fields set before it keep their values and the later ones stay unset.
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectShareGiftUrl(instance, shareGiftUrlProvider.get());
  }

  /**
   * Writes the field with no null check, so a null Toaster would be stored as is.
   */
  @InjectedFieldSignature("me.greenlight.gift.validate.cash.CashGiftFragment.toaster")
  public static void injectToaster(CashGiftFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.gift.validate.cash.CashGiftFragment.refreshInterface")
  public static void injectRefreshInterface(CashGiftFragment instance,
      RefreshActivityInterface refreshInterface) {
    // Assigns the refresh interface as given, with no check on the value.
    instance.refreshInterface = refreshInterface;
  }

  /**
   * The ShareGiftUrl qualifier ties this String to that binding rather than to any other String in
   * the graph.
   */
  @InjectedFieldSignature("me.greenlight.gift.validate.cash.CashGiftFragment.shareGiftUrl")
  @ShareGiftUrl
  public static void injectShareGiftUrl(CashGiftFragment instance, String shareGiftUrl) {
    instance.shareGiftUrl = shareGiftUrl;
  }
}
