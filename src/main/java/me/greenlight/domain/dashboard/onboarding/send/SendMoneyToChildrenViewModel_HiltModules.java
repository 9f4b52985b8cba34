/*
 * Registers SendMoneyToChildrenViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name. KeyModule adds that same name to the
 * Hilt view-model key set. The two strings must be identical for the lookup to connect the key to
 * the binding.
 */
package me.greenlight.domain.dashboard.onboarding.send;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendMoneyToChildrenViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private SendMoneyToChildrenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SendMoneyToChildrenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey used in BindsModule.
      return "me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenViewModel";
    }
  }
}
