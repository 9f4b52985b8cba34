/*
 * Registers CoreRetentionPlanWarningViewModel with Hilt's view-model lookup. BindsModule binds the
 * view model into a map under its fully qualified class name, and KeyModule adds that same name to
 * the key set. The private constructors keep the outer class, BindsModule and KeyModule from being
 * instantiated.
 */
package me.greenlight.plan.v2.coreretentionplanwarning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoreRetentionPlanWarningViewModel_HiltModules {
  private CoreRetentionPlanWarningViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.plan.v2.coreretentionplanwarning.CoreRetentionPlanWarningViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CoreRetentionPlanWarningViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.plan.v2.coreretentionplanwarning.CoreRetentionPlanWarningViewModel";
    }
  }
}
