/*
 * Exposes the key string from SocialShareViewModel_HiltModules.KeyModule as a Dagger factory, with
 * one lazily created shared instance.
 */
package me.greenlight.social.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module returns null. The module returns a string literal, so
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(SocialShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SocialShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
