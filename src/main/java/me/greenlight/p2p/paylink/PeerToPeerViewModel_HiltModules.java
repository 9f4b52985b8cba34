/*
 * Registers PeerToPeerViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the view model under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package me.greenlight.p2p.paylink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeerToPeerViewModel_HiltModules {
  private PeerToPeerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide, or the two registrations would name
     * different view models.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.p2p.paylink.PeerToPeerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PeerToPeerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.p2p.paylink.PeerToPeerViewModel";
    }
  }
}
