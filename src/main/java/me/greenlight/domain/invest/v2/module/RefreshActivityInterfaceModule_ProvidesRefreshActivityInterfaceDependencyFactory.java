/*
 * Supplies a RefreshActivityInterfaceDependency to Dagger by delegating to a
 * RefreshActivityInterfaceModule instance. get() pulls a RefreshActivityInterface and a Context
 * from the two providers and hands them to the module's provides method through the static helper,
 * which rejects a null result. The static methods let callers either wrap providers (create) or
 * call the module directly with values they already hold.
 */
package me.greenlight.domain.invest.v2.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class RefreshActivityInterfaceModule_ProvidesRefreshActivityInterfaceDependencyFactory implements Factory<RefreshActivityInterfaceDependency> {
  /**
   * Held as an object rather than reached statically, because the provides method is called on
   * this module instance.
   */
  private final RefreshActivityInterfaceModule module;

  private final Provider<RefreshActivityInterface> refreshActivityInterfaceProvider;

  private final Provider<Context> contextProvider;

  public RefreshActivityInterfaceModule_ProvidesRefreshActivityInterfaceDependencyFactory(
      RefreshActivityInterfaceModule module,
      Provider<RefreshActivityInterface> refreshActivityInterfaceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.refreshActivityInterfaceProvider = refreshActivityInterfaceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshActivityInterfaceDependency get() {
    // Both providers are resolved on every call, interface first and context second, so caching
    // happens only through the providers' own scoping.
    return providesRefreshActivityInterfaceDependency(module, refreshActivityInterfaceProvider.get(), contextProvider.get());
  }

  public static RefreshActivityInterfaceModule_ProvidesRefreshActivityInterfaceDependencyFactory create(
      RefreshActivityInterfaceModule module,
      Provider<RefreshActivityInterface> refreshActivityInterfaceProvider,
      Provider<Context> contextProvider) {
    return new RefreshActivityInterfaceModule_ProvidesRefreshActivityInterfaceDependencyFactory(module, refreshActivityInterfaceProvider, contextProvider);
  }

  public static RefreshActivityInterfaceDependency providesRefreshActivityInterfaceDependency(
      RefreshActivityInterfaceModule module,
      RefreshActivityInterface refreshActivityInterface, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never hands back null.
    return Preconditions.checkNotNullFromProvides(module.providesRefreshActivityInterfaceDependency(refreshActivityInterface, context));
  }
}
