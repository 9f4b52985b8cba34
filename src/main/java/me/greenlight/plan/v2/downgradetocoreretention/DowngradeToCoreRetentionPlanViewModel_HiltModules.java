/*
 * Registers DowngradeToCoreRetentionPlanViewModel with Hilt's view model lookup. BindsModule adds
 * it to a map keyed by its class name, and KeyModule adds that same name to a key set.
 */
package me.greenlight.plan.v2.downgradetocoreretention;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DowngradeToCoreRetentionPlanViewModel_HiltModules {
  private DowngradeToCoreRetentionPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DowngradeToCoreRetentionPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanViewModel";
    }
  }
}
