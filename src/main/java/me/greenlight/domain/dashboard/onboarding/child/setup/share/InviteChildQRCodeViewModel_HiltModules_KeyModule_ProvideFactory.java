/*
 * Exposes KeyModule's key string as a Dagger Factory. provide delegates to KeyModule.provide and
 * throws if that returns null. The holder class creates one shared, stateless instance lazily, on
 * the first call to create.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteChildQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteChildQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteChildQRCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteChildQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteChildQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
