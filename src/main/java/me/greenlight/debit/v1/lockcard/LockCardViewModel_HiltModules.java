/*
 * Registers LockCardViewModel with Hilt. BindsModule binds the view model into the ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to the key set, so both
 * entries point at the same view model.
 */
package me.greenlight.debit.v1.lockcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LockCardViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two modules and is never
   * instantiated.
   */
  private LockCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.v1.lockcard.LockCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LockCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.v1.lockcard.LockCardViewModel";
    }
  }
}
