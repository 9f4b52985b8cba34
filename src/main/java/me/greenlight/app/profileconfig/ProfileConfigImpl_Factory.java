/*
 * Dagger factory that builds a new ProfileConfigImpl from a Context. create() wraps a Context
 * provider, and newInstance() builds an instance directly from a given Context.
 */
package me.greenlight.app.profileconfig;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileConfigImpl_Factory implements Factory<ProfileConfigImpl> {
  private final Provider<Context> contextProvider;

  public ProfileConfigImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileConfigImpl get() {
    // Asks the provider for a Context on every call and caches nothing here, so each get() returns
    // a fresh ProfileConfigImpl.
    return newInstance(contextProvider.get());
  }

  public static ProfileConfigImpl_Factory create(Provider<Context> contextProvider) {
    return new ProfileConfigImpl_Factory(contextProvider);
  }

  public static ProfileConfigImpl newInstance(Context context) {
    return new ProfileConfigImpl(context);
  }
}
