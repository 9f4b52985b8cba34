/*
 * Exposes KeyModule.provide() as a Dagger Factory of String and checks that the returned key is
 * not null. A single instance is created lazily through the holder-class idiom, so create() always
 * returns the same object.
 */
package me.greenlight.referrals.dashboard.invitefriends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFriendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteFriendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(InviteFriendsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteFriendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteFriendsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
