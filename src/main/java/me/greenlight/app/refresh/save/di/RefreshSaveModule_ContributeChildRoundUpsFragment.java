/*
 * Declares the injection path for ChildRoundUpsFragment under dagger.android. A subcomponent
 * targets the fragment, and its factory goes into the map of injector factories under the
 * fragment's class.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.roundups.ChildRoundUpsFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeChildRoundUpsFragment.ChildRoundUpsFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeChildRoundUpsFragment {
  /**
   * No instances are needed, since every member is abstract or a nested type.
   */
  private RefreshSaveModule_ContributeChildRoundUpsFragment() {}

  /**
   * Binds the subcomponent Factory as an AndroidInjector.Factory<?> so the class-keyed map can
   * hold factories for fragments of different types.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildRoundUpsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildRoundUpsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildRoundUpsFragmentSubcomponent extends AndroidInjector<ChildRoundUpsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildRoundUpsFragment> {}
  }
}
