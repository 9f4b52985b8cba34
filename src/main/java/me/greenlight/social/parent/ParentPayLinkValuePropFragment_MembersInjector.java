/*
 * Fills the refreshInterface field of a ParentPayLinkValuePropFragment. injectMembers takes one
 * RefreshActivityInterface from the stored provider and passes it to the static
 * injectRefreshInterface, which assigns the field directly. The field must therefore be reachable
 * from this package, and the fragment cannot rely on it until injectMembers has run.
 */
package me.greenlight.social.parent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class ParentPayLinkValuePropFragment_MembersInjector implements MembersInjector<ParentPayLinkValuePropFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ParentPayLinkValuePropFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<ParentPayLinkValuePropFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ParentPayLinkValuePropFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(ParentPayLinkValuePropFragment instance) {
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * The annotation records which field this setter writes. Being static, the setter can also be
   * called with a value that did not come from a provider.
   */
  @InjectedFieldSignature("me.greenlight.social.parent.ParentPayLinkValuePropFragment.refreshInterface")
  public static void injectRefreshInterface(ParentPayLinkValuePropFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
