/*
 * Turns a String named nuggetUrl into a UrlInterface through InterfaceModule.INSTANCE; the string
 * comes from a Provider resolved on each get().
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.UrlInterface;

public final class InterfaceModule_ProvidesUrlInterfaceFactory implements Factory<UrlInterface> {
  /**
   * Typed only as Provider<String>, so which string arrives is decided by whatever binding
   * supplies it, not by this factory.
   */
  private final Provider<String> nuggetUrlProvider;

  public InterfaceModule_ProvidesUrlInterfaceFactory(Provider<String> nuggetUrlProvider) {
    this.nuggetUrlProvider = nuggetUrlProvider;
  }

  @Override
  public UrlInterface get() {
    return providesUrlInterface(nuggetUrlProvider.get());
  }

  public static InterfaceModule_ProvidesUrlInterfaceFactory create(
      Provider<String> nuggetUrlProvider) {
    return new InterfaceModule_ProvidesUrlInterfaceFactory(nuggetUrlProvider);
  }

  public static UrlInterface providesUrlInterface(String nuggetUrl) {
    // Null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesUrlInterface(nuggetUrl));
  }
}
