/*
 * Supplies a RefreshPresenter to Dagger by calling the module's provideRefreshPresenter and
 * refusing a null result. get is the instance path the graph uses, while the static method runs
 * the same checked call without building a factory.
 */
package me.greenlight.app.refresh.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.app.refresh.main.RefreshPresenter;

public final class RefreshModuleExt_ProvideRefreshPresenterFactory implements Factory<RefreshPresenter> {
  private final RefreshModuleExt module;

  public RefreshModuleExt_ProvideRefreshPresenterFactory(RefreshModuleExt module) {
    this.module = module;
  }

  @Override
  public RefreshPresenter get() {
    return provideRefreshPresenter(module);
  }

  public static RefreshModuleExt_ProvideRefreshPresenterFactory create(RefreshModuleExt module) {
    return new RefreshModuleExt_ProvideRefreshPresenterFactory(module);
  }

  public static RefreshPresenter provideRefreshPresenter(RefreshModuleExt instance) {
    // A null from the module throws NullPointerException with this message here, instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(instance.provideRefreshPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
