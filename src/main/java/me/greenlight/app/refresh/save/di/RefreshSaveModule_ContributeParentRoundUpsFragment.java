/*
 * Sets up dagger.android injection for ParentRoundUpsFragment by declaring its subcomponent and
 * adding that subcomponent's factory to the map of injector factories keyed by fragment class.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.roundups.ParentRoundUpsFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeParentRoundUpsFragment.ParentRoundUpsFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeParentRoundUpsFragment {
  /**
   * Private, so nothing builds this abstract binding holder.
   */
  private RefreshSaveModule_ContributeParentRoundUpsFragment() {}

  /**
   * Exposes the subcomponent Factory under the wildcard AndroidInjector.Factory type, keyed by
   * ParentRoundUpsFragment.class so lookups by that class reach it.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentRoundUpsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentRoundUpsFragmentSubcomponent.Factory builder);

  /**
   * One such subcomponent is made per injected fragment, through the nested Factory.
   */
  @Subcomponent
  public interface ParentRoundUpsFragmentSubcomponent extends AndroidInjector<ParentRoundUpsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentRoundUpsFragment> {}
  }
}
