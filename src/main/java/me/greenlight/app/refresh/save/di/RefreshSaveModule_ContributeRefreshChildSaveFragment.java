/*
 * Makes ChildSaveFragment injectable by dagger.android. A subcomponent targets it, and that
 * subcomponent's factory enters the map of injector factories under the fragment class.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.child.ChildSaveFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeRefreshChildSaveFragment {
  /**
   * The module is read only for its bindings and is never instantiated.
   */
  private RefreshSaveModule_ContributeRefreshChildSaveFragment() {}

  /**
   * Because the key is ChildSaveFragment.class, this entry is the one that runs
   * ChildSaveFragment_MembersInjector-style field filling for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildSaveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildSaveFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildSaveFragmentSubcomponent extends AndroidInjector<ChildSaveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildSaveFragment> {}
  }
}
