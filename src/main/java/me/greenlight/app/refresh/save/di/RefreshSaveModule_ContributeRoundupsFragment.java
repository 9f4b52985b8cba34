/*
 * Registers RoundUpsFragment for dagger.android injection. The module declares a subcomponent for
 * it and binds the subcomponent's factory into the map of injector factories keyed by class.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.roundups.RoundUpsFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeRoundupsFragment {
  /**
   * Never instantiated; Dagger uses only the annotated members.
   */
  private RefreshSaveModule_ContributeRoundupsFragment() {}

  /**
   * Keyed by RoundUpsFragment.class. The child and parent round-ups fragments have separate keys
   * in their own modules, so they resolve to their own factories.
   */
  @Binds
  @IntoMap
  @ClassKey(RoundUpsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoundUpsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RoundUpsFragmentSubcomponent extends AndroidInjector<RoundUpsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoundUpsFragment> {}
  }
}
