/*
 * Fills the refreshInterface field of a ChildPayLinkValuePropFragment. injectMembers takes a
 * RefreshActivityInterface from the stored provider and hands it to the static
 * injectRefreshInterface, which assigns the field directly. That static setter can also be called
 * on its own with a value that is already available.
 */
package me.greenlight.social.child;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class ChildPayLinkValuePropFragment_MembersInjector implements MembersInjector<ChildPayLinkValuePropFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ChildPayLinkValuePropFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<ChildPayLinkValuePropFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ChildPayLinkValuePropFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(ChildPayLinkValuePropFragment instance) {
    // The provider is read on each injection, so two fragments injected through the same injector
    // each receive whatever the provider returns at that moment.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.social.child.ChildPayLinkValuePropFragment.refreshInterface")
  public static void injectRefreshInterface(ChildPayLinkValuePropFragment instance,
      RefreshActivityInterface refreshInterface) {
    // This is a direct field write, so the field cannot be private. The value is not null-checked
    // here.
    instance.refreshInterface = refreshInterface;
  }
}
