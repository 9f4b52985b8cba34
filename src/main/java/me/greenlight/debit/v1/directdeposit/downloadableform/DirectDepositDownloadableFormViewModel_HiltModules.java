/*
 * Registers DirectDepositDownloadableFormViewModel with Hilt's view model lookup in two parts that
 * must agree. BindsModule puts the view model into a map keyed by its fully qualified class name,
 * and KeyModule adds that same name to a key set. If the class is renamed or moved, both string
 * literals have to change with it and stay identical.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DirectDepositDownloadableFormViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is not meant to be instantiated.
   */
  private DirectDepositDownloadableFormViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositDownloadableFormViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DirectDepositDownloadableFormViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositDownloadableFormViewModel";
    }
  }
}
