package me.greenlight.security.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_SecurePrefs_ProvideSecurePrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SecurityModule_SecurePrefs_ProvideSecurePrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSecurePrefs(contextProvider.get());
  }

  public static SecurityModule_SecurePrefs_ProvideSecurePrefsFactory create(Provider<Context> contextProvider) {
    return new SecurityModule_SecurePrefs_ProvideSecurePrefsFactory(contextProvider);
  }

  public static SharedPreferences provideSecurePrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(SecurityModule.SecurePrefs.INSTANCE.provideSecurePrefs(context));
  }
}
