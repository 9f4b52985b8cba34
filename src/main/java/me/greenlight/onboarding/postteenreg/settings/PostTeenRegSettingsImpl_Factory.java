/*
 * Builds PostTeenRegSettingsImpl instances for Dagger: get() pulls a Context from the held
 * provider and passes it to newInstance, which calls the constructor, so each get() call yields a
 * new settings object.
 */
package me.greenlight.onboarding.postteenreg.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostTeenRegSettingsImpl_Factory implements Factory<PostTeenRegSettingsImpl> {
  private final Provider<Context> contextProvider;

  public PostTeenRegSettingsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostTeenRegSettingsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PostTeenRegSettingsImpl_Factory create(Provider<Context> contextProvider) {
    return new PostTeenRegSettingsImpl_Factory(contextProvider);
  }

  public static PostTeenRegSettingsImpl newInstance(Context context) {
    return new PostTeenRegSettingsImpl(context);
  }
}
