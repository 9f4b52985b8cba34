/*
 * Registers ReferralQRCodeShareViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule binds the instance as a ViewModel under its fully qualified class name, and
 * KeyModule adds that same name to the key set. The outer class only groups the two modules.
 */
package me.greenlight.referrals.dashboard.qrcodeshare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralQRCodeShareViewModel_HiltModules {
  private ReferralQRCodeShareViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.referrals.dashboard.qrcodeshare.ReferralQRCodeShareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReferralQRCodeShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This string matches the StringKey in BindsModule, so the key set and the map refer to the
      // same entry.
      return "me.greenlight.referrals.dashboard.qrcodeshare.ReferralQRCodeShareViewModel";
    }
  }
}
