/*
 * Registers MoveMoneyFragment for dagger.android member injection. A subcomponent is declared for
 * the fragment, and its factory is bound into the multibound map keyed by the fragment's class.
 * When the fragment is injected, a lookup by its class finds this factory, which builds the
 * subcomponent that then injects the fragment.
 */
package me.greenlight.app.refresh.movemoney.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment;

@dagger.Module(
    subcomponents = MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent.class
)
public abstract class MoveMoneyModule_ContributeMoveMoneyFragment {
  /**
   * The private constructor blocks subclassing outside this class; Dagger reads the module through
   * its annotations.
   */
  private MoveMoneyModule_ContributeMoveMoneyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoveMoneyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveMoneyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MoveMoneyFragmentSubcomponent extends AndroidInjector<MoveMoneyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveMoneyFragment> {}
  }
}
