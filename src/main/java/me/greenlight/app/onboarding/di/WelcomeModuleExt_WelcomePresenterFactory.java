/*
 * Yields a WelcomePresenter by calling the module's welcomePresenter method on every get, so
 * whether an instance is shared depends on that method.
 */
package me.greenlight.app.onboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.app.onboarding.WelcomePresenter;

public final class WelcomeModuleExt_WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final WelcomeModuleExt module;

  public WelcomeModuleExt_WelcomePresenterFactory(WelcomeModuleExt module) {
    this.module = module;
  }

  @Override
  public WelcomePresenter get() {
    return welcomePresenter(module);
  }

  public static WelcomeModuleExt_WelcomePresenterFactory create(WelcomeModuleExt module) {
    return new WelcomeModuleExt_WelcomePresenterFactory(module);
  }

  public static WelcomePresenter welcomePresenter(WelcomeModuleExt instance) {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // flowing into the graph.
    return Preconditions.checkNotNull(instance.welcomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
