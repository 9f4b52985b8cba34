/*
 * Hooks ParentPaidInterestFragment into dagger.android injection. The module declares a
 * subcomponent that injects the fragment and binds the subcomponent's factory into the class-keyed
 * map of injector factories.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeParentPaidInterestFragment {
  /**
   * Keeps the module from being instantiated; it holds bindings only.
   */
  private RefreshSaveModule_ContributeParentPaidInterestFragment() {}

  /**
   * The entry is found only for an object whose runtime class is ParentPaidInterestFragment,
   * because the map is keyed by exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentPaidInterestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentPaidInterestFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector supplies the inject method for the fragment. The nested Factory takes the
   * fragment instance and returns a ready subcomponent.
   */
  @Subcomponent
  public interface ParentPaidInterestFragmentSubcomponent extends AndroidInjector<ParentPaidInterestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentPaidInterestFragment> {}
  }
}
