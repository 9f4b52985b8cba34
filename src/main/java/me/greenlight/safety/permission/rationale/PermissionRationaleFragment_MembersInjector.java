/*
 * Injects the FunnelStatus dependency into a PermissionRationaleFragment. The injector stores a
 * Provider. Each injectMembers call fetches a value from it and passes that value to the static
 * injectFunnelStatus, which writes the fragment's funnelStatus field directly.
 */
package me.greenlight.safety.permission.rationale;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.safety.core.permission.funnel.FunnelStatus;

public final class PermissionRationaleFragment_MembersInjector implements MembersInjector<PermissionRationaleFragment> {
  private final Provider<FunnelStatus> funnelStatusProvider;

  public PermissionRationaleFragment_MembersInjector(
      Provider<FunnelStatus> funnelStatusProvider) {
    this.funnelStatusProvider = funnelStatusProvider;
  }

  public static MembersInjector<PermissionRationaleFragment> create(
      Provider<FunnelStatus> funnelStatusProvider) {
    return new PermissionRationaleFragment_MembersInjector(funnelStatusProvider);
  }

  /**
   * The provider is queried on every call. Injecting the same fragment again replaces the field
   * with whatever the binding yields at that moment.
   */
  @Override
  public void injectMembers(PermissionRationaleFragment instance) {
    injectFunnelStatus(instance, funnelStatusProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.permission.rationale.PermissionRationaleFragment.funnelStatus")
  public static void injectFunnelStatus(PermissionRationaleFragment instance,
      FunnelStatus funnelStatus) {
    instance.funnelStatus = funnelStatus;
  }
}
