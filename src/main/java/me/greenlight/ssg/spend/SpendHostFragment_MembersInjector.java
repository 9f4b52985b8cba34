/*
 * Assigns the toolbar controller and logger fields of a SpendHostFragment from two providers.
 * injectMembers fetches the toolbar controller first and then the logger, passing each to its
 * static setter. The setters write straight into the fragment's fields, so those fields must be
 * visible from this package.
 */
package me.greenlight.ssg.spend;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.ssg.SsgLogger;

public final class SpendHostFragment_MembersInjector implements MembersInjector<SpendHostFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<SsgLogger> loggerProvider;

  public SpendHostFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<SsgLogger> loggerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SpendHostFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<SsgLogger> loggerProvider) {
    return new SpendHostFragment_MembersInjector(toolbarControllerProvider, loggerProvider);
  }

  /**
   * No step here checks for null, so whatever a provider returns, null included, is stored as is.
   * If the toolbar provider throws, the logger field is left untouched.
   */
  @Override
  public void injectMembers(SpendHostFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.ssg.spend.SpendHostFragment.toolbarController")
  public static void injectToolbarController(SpendHostFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.ssg.spend.SpendHostFragment.logger")
  public static void injectLogger(SpendHostFragment instance, SsgLogger logger) {
    instance.logger = logger;
  }
}
