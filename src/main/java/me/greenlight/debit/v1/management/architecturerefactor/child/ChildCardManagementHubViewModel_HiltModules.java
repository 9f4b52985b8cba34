/*
 * Registers ChildCardManagementHubViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. The two strings are identical and must stay so.
 * Private constructors stop anyone from instantiating either holder.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildCardManagementHubViewModel_HiltModules {
  private ChildCardManagementHubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildCardManagementHubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubViewModel";
    }
  }
}
