/*
 * Performs Dagger field injection for RefreshFragment. When injectMembers runs on a fragment that
 * already exists, its refreshInterface field is set from a provider.
 */
package me.greenlight.platform.refresh.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class RefreshFragment_MembersInjector implements MembersInjector<RefreshFragment> {
    private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

    public RefreshFragment_MembersInjector(
            Provider<RefreshActivityInterface> refreshInterfaceProvider) {
        this.refreshInterfaceProvider = refreshInterfaceProvider;
    }

    public static MembersInjector<RefreshFragment> create(
            Provider<RefreshActivityInterface> refreshInterfaceProvider) {
        return new RefreshFragment_MembersInjector(refreshInterfaceProvider);
    }

    @Override
    public void injectMembers(RefreshFragment instance) {
        // The provider is read on each injection, so each fragment gets whatever the binding
        // yields at that moment.
        injectRefreshInterface(instance, refreshInterfaceProvider.get());
    }

    @InjectedFieldSignature("me.greenlight.platform.refresh.base.RefreshFragment.refreshInterface")
    public static void injectRefreshInterface(RefreshFragment instance,
                                              RefreshActivityInterface refreshInterface) {
        // The field is assigned directly, so refreshInterface must stay non-private and reachable
        // from this package.
        instance.refreshInterface = refreshInterface;
    }

}
