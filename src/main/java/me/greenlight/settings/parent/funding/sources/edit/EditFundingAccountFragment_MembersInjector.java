/*
 * Injects a single RefreshActivityInterface into an EditFundingAccountFragment. The provider is
 * kept from construction. Every injectMembers call reads one value from it and passes it to the
 * static setter, which assigns the fragment's refreshInterface field.
 */
package me.greenlight.settings.parent.funding.sources.edit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class EditFundingAccountFragment_MembersInjector implements MembersInjector<EditFundingAccountFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public EditFundingAccountFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<EditFundingAccountFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new EditFundingAccountFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(EditFundingAccountFragment instance) {
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * Static, so other injectors can set just this field; it assigns directly, so refreshInterface
   * must not be private.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.edit.EditFundingAccountFragment.refreshInterface")
  public static void injectRefreshInterface(EditFundingAccountFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
