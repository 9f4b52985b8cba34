/*
 * Builds FirebaseManager objects for Dagger; each get() fetches a Context from the held provider
 * and constructs a new manager with it.
 */
package me.greenlight.analytics.reporter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseManager_Factory implements Factory<FirebaseManager> {
  /**
   * Read on every get(), so the Context supplied depends on how the graph binds Context.
   */
  private final Provider<Context> contextProvider;

  public FirebaseManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseManager get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseManager_Factory create(Provider<Context> contextProvider) {
    return new FirebaseManager_Factory(contextProvider);
  }

  public static FirebaseManager newInstance(Context context) {
    return new FirebaseManager(context);
  }
}
