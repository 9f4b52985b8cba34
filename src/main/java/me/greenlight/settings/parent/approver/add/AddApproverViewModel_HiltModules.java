package me.greenlight.settings.parent.approver.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddApproverViewModel_HiltModules {
  /**
   * Holder for the two modules only, and never instantiated.
   */
  private AddApproverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule adds to the set, which is the
     * class's fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.approver.add.AddApproverViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddApproverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Changing this string without changing the StringKey above puts the key set and the binding
      // map out of step.
      return "me.greenlight.settings.parent.approver.add.AddApproverViewModel";
    }
  }
}
