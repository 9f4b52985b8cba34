/*
 * Contributes an injector for ParentSettingsFragment. Its subcomponent factory is bound into the
 * map keyed by fragment class, and Dagger Android picks the factory from there when the fragment
 * asks to be injected.
 */
package me.greenlight.app.refresh.parent.settings.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment;

@dagger.Module(
    subcomponents = ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.class
)
public abstract class ParentSettingsModule_ContributeParentSettingsFragment {
  private ParentSettingsModule_ContributeParentSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ParentSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentSettingsFragmentSubcomponent extends AndroidInjector<ParentSettingsFragment> {
    /**
     * The factory takes the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ParentSettingsFragment> {}
  }
}
