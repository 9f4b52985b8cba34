/*
 * Registers SubscriptionGiftViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into a map keyed by its fully qualified class name. KeyModule adds that same
 * name to the key set. A view model counts as known only when both halves carry the key.
 */
package me.greenlight.gift.validate.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionGiftViewModel_HiltModules {
  private SubscriptionGiftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.gift.validate.subscription.SubscriptionGiftViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionGiftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set and the map would
      // disagree.
      return "me.greenlight.gift.validate.subscription.SubscriptionGiftViewModel";
    }
  }
}
