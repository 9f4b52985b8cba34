/*
 * Supplies the web view view model's key string through one shared factory, whose get delegates to
 * the static provide.
 */
package me.greenlight.app.refresh.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenlightWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GreenlightWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so the single instance is created lazily, once,
    // by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(GreenlightWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GreenlightWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GreenlightWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
