/*
 * Registers a subcomponent that injects BaseEditFragment. Its factory is added to the map of
 * injector factories keyed by class, so the fragment can look up its injector through its own
 * class.
 */
package me.greenlight.app.refresh.parent.settings.profile.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment;

@dagger.Module(subcomponents = RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.class)
public abstract class RefreshParentProfileModule_ContributeBaseEditFragment {
  private RefreshParentProfileModule_ContributeBaseEditFragment() {}

  /**
   * The ClassKey must name the same class the subcomponent injects. Under any other key the
   * fragment would not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseEditFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so it can supply only what the parent graph already binds.
   */
  @Subcomponent
  public interface BaseEditFragmentSubcomponent extends AndroidInjector<BaseEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseEditFragment> {}
  }
}
