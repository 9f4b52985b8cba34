/*
 * Registers RetryFailedOperationViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the view model into the ViewModel map keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set. The two strings must stay identical, or the key set and the
 * map will not match.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RetryFailedOperationViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private RetryFailedOperationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.p2p.paylink.retryfailedoperationfragment.RetryFailedOperationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RetryFailedOperationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.p2p.paylink.retryfailedoperationfragment.RetryFailedOperationViewModel";
    }
  }
}
