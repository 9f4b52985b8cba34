/*
 * Fills the toolbar controller and logger fields of a SaveHostFragment. injectMembers reads the
 * two stored providers and passes their values to the two static setters, toolbar controller
 * first. The setters are public so a component can supply values directly without going through
 * providers.
 */
package me.greenlight.ssg.save;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.ssg.SsgLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveHostFragment_MembersInjector implements MembersInjector<SaveHostFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<SsgLogger> loggerProvider;

  public SaveHostFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<SsgLogger> loggerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SaveHostFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<SsgLogger> loggerProvider) {
    return new SaveHostFragment_MembersInjector(toolbarControllerProvider, loggerProvider);
  }

  // Fields are written in a fixed order, but neither setter depends on the other, so the order
  // does not affect the result.
  @Override
  public void injectMembers(SaveHostFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // The setter assigns the field directly, so SaveHostFragment must keep toolbarController visible
  // to this package.
  @InjectedFieldSignature("me.greenlight.ssg.save.SaveHostFragment.toolbarController")
  public static void injectToolbarController(SaveHostFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.ssg.save.SaveHostFragment.logger")
  public static void injectLogger(SaveHostFragment instance, SsgLogger logger) {
    instance.logger = logger;
  }
}
