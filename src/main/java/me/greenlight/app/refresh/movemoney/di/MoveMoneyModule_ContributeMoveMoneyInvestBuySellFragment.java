/*
 * Registers MoveMoneyInvestBuySellFragment for dagger.android member injection. A subcomponent is
 * declared for that fragment, and its factory is bound into the class-keyed map of injector
 * factories. Injecting the fragment finds this entry by class, creates the subcomponent and
 * injects the fragment through it.
 */
package me.greenlight.app.refresh.movemoney.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.movemoney.ui.investbuysell.MoveMoneyInvestBuySellFragment;

@dagger.Module(
    subcomponents = MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent.class
)
public abstract class MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment {
  private MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoveMoneyInvestBuySellFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveMoneyInvestBuySellFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment is injected only with bindings
   * visible from the parent component that installs this module.
   */
  @Subcomponent
  public interface MoveMoneyInvestBuySellFragmentSubcomponent extends AndroidInjector<MoveMoneyInvestBuySellFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveMoneyInvestBuySellFragment> {}
  }
}
