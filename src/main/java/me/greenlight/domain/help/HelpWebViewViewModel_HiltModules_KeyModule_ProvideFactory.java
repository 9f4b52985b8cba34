/*
 * Exposes KeyModule.provide as a Factory of String. get() and provide() return the key, and
 * checkNotNullFromProvides throws if it is null.
 */
package me.greenlight.domain.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpWebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder uses class initialization to delay creating the one shared factory until
   * create first runs.
   */
  private static final class InstanceHolder {
    private static final HelpWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
