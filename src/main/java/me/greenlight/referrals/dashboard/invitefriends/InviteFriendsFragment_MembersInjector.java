/*
 * Fills the toaster and refreshInterface fields of an InviteFriendsFragment that already exists,
 * rather than constructing one. injectMembers asks each stored Provider for a value and passes it
 * to the matching static setter. Each static setter assigns exactly one field, so either can also
 * be called on its own to set a single field.
 */
package me.greenlight.referrals.dashboard.invitefriends;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFriendsFragment_MembersInjector implements MembersInjector<InviteFriendsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public InviteFriendsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<InviteFriendsFragment> create(
      Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new InviteFriendsFragment_MembersInjector(toasterProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    // toaster is assigned before refreshInterface, but neither setter reads the other field, so
    // the order carries no dependency. If the first provider throws, neither field is assigned.
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  // The setter writes the field directly, so InviteFriendsFragment.toaster must stay non-private
  // and remain in this package. The annotation records which field the setter targets.
  @InjectedFieldSignature("me.greenlight.referrals.dashboard.invitefriends.InviteFriendsFragment.toaster")
  public static void injectToaster(InviteFriendsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.referrals.dashboard.invitefriends.InviteFriendsFragment.refreshInterface")
  public static void injectRefreshInterface(InviteFriendsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
