/*
 * Lets ParentPPIFragment be injected under dagger.android. A subcomponent is declared for it, and
 * its factory is contributed to the map of injector factories under the fragment class.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.parentpaidinterest.ParentPPIFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeParentPPIFragment {
  /**
   * Not meant to be constructed; only the annotations matter.
   */
  private RefreshSaveModule_ContributeParentPPIFragment() {}

  /**
   * The class key ties this factory to ParentPPIFragment, and the key must not be bound twice in
   * one component.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentPPIFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentPPIFragmentSubcomponent.Factory builder);

  /**
   * A new instance of this subcomponent serves each injection, created by the nested Factory from
   * the fragment.
   */
  @Subcomponent
  public interface ParentPPIFragmentSubcomponent extends AndroidInjector<ParentPPIFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentPPIFragment> {}
  }
}
