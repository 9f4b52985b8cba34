/*
 * Registers OtpCodeViewModel with Hilt's ViewModel lookup. BindsModule maps the full class name to
 * the instance, and KeyModule contributes the same name to the key set.
 */
package me.greenlight.login.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpCodeViewModel_HiltModules {
  private OtpCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must match KeyModule.provide's return value, or the map entry and key set
     * disagree.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.login.otp.OtpCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OtpCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on BindsModule.binds.
      return "me.greenlight.login.otp.OtpCodeViewModel";
    }
  }
}
