/*
 * Fills the toolbarController and logger fields of a GiveHostFragment. This is done either through
 * injectMembers, which pulls one value from each provider per call, or through the static setters
 * that DaggerGiveComponent calls directly.
 */
package me.greenlight.ssg.give;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.ssg.SsgLogger;

public final class GiveHostFragment_MembersInjector implements MembersInjector<GiveHostFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<SsgLogger> loggerProvider;

  public GiveHostFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<SsgLogger> loggerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<GiveHostFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<SsgLogger> loggerProvider) {
    return new GiveHostFragment_MembersInjector(toolbarControllerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(GiveHostFragment instance) {
    // The toolbar controller is set before the logger. Each call asks both providers again rather
    // than reusing earlier values.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.ssg.give.GiveHostFragment.toolbarController")
  public static void injectToolbarController(GiveHostFragment instance,
      ToolbarController toolbarController) {
    // This is a plain field write with no null check, so the field must not be private.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.ssg.give.GiveHostFragment.logger")
  public static void injectLogger(GiveHostFragment instance, SsgLogger logger) {
    instance.logger = logger;
  }
}
