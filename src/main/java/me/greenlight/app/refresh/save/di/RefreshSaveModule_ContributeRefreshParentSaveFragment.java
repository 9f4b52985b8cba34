/*
 * Provides the dagger.android injection route for ParentSaveFragment. A subcomponent is declared
 * for it, and its factory is bound into the class-keyed map of injector factories.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.parent.ParentSaveFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeRefreshParentSaveFragment {
  /**
   * Prevents construction of a module made only of abstract bindings and nested types.
   */
  private RefreshSaveModule_ContributeRefreshParentSaveFragment() {}

  /**
   * The map key is ParentSaveFragment.class, distinct from the key for ChildSaveFragment, so each
   * fragment type resolves to its own factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentSaveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentSaveFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory builds this subcomponent from the ParentSaveFragment instance being
   * injected.
   */
  @Subcomponent
  public interface ParentSaveFragmentSubcomponent extends AndroidInjector<ParentSaveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentSaveFragment> {}
  }
}
