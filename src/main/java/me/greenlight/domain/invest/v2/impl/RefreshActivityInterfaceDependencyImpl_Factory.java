/*
 * Builds a new implementation from two dependencies: the refresh activity interface and an Android
 * context. get() reads the refresh provider first and the context provider second, then passes
 * both to newInstance in that order, which calls the constructor. create takes the providers in
 * the same order as the constructor and reads neither.
 */
package me.greenlight.domain.invest.v2.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshActivityInterfaceDependencyImpl_Factory implements Factory<RefreshActivityInterfaceDependencyImpl> {
  private final Provider<RefreshActivityInterface> refreshActivityInterfaceProvider;

  private final Provider<Context> contextProvider;

  public RefreshActivityInterfaceDependencyImpl_Factory(
      Provider<RefreshActivityInterface> refreshActivityInterfaceProvider,
      Provider<Context> contextProvider) {
    this.refreshActivityInterfaceProvider = refreshActivityInterfaceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshActivityInterfaceDependencyImpl get() {
    // Both providers are read on every call, so each new implementation receives whatever the
    // providers return at that moment, with no value kept from an earlier call.
    return newInstance(refreshActivityInterfaceProvider.get(), contextProvider.get());
  }

  public static RefreshActivityInterfaceDependencyImpl_Factory create(
      Provider<RefreshActivityInterface> refreshActivityInterfaceProvider,
      Provider<Context> contextProvider) {
    return new RefreshActivityInterfaceDependencyImpl_Factory(refreshActivityInterfaceProvider, contextProvider);
  }

  public static RefreshActivityInterfaceDependencyImpl newInstance(
      RefreshActivityInterface refreshActivityInterface, Context context) {
    return new RefreshActivityInterfaceDependencyImpl(refreshActivityInterface, context);
  }
}
