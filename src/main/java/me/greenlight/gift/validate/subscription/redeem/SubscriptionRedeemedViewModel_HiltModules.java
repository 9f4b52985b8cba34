/*
 * Registers SubscriptionRedeemedViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name. KeyModule contributes the same name to
 * the key set. Both halves must use identical strings.
 */
package me.greenlight.gift.validate.subscription.redeem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionRedeemedViewModel_HiltModules {
  private SubscriptionRedeemedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With no method body, the bound value is whatever the graph builds for
     * SubscriptionRedeemedViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.gift.validate.subscription.redeem.SubscriptionRedeemedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionRedeemedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey above, so the key set and the map stay in step.
      return "me.greenlight.gift.validate.subscription.redeem.SubscriptionRedeemedViewModel";
    }
  }
}
