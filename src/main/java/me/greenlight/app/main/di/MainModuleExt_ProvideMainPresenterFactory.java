/*
 * Hands out the TDOMainPresenter produced by MainModuleExt.provideMainPresenter(), calling the
 * module method on every get() and rejecting a null result.
 */
package me.greenlight.app.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.app.main.TDOMainPresenter;

public final class MainModuleExt_ProvideMainPresenterFactory implements Factory<TDOMainPresenter> {
  private final MainModuleExt module;

  public MainModuleExt_ProvideMainPresenterFactory(MainModuleExt module) {
    this.module = module;
  }

  @Override
  public TDOMainPresenter get() {
    return provideMainPresenter(module);
  }

  public static MainModuleExt_ProvideMainPresenterFactory create(MainModuleExt module) {
    return new MainModuleExt_ProvideMainPresenterFactory(module);
  }

  public static TDOMainPresenter provideMainPresenter(MainModuleExt instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideMainPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
