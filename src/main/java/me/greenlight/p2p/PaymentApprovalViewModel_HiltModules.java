/*
 * Registers PaymentApprovalViewModel with Hilt's view-model lookup: BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the key
 * set. Renaming or moving the class means both strings must change together.
 */
package me.greenlight.p2p;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentApprovalViewModel_HiltModules {
  private PaymentApprovalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.p2p.PaymentApprovalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentApprovalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.p2p.PaymentApprovalViewModel";
    }
  }
}
