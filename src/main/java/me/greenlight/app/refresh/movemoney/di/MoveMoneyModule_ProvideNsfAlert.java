/*
 * Registers the nested NsfAlertHelper.NsfAlert type for dagger.android member injection. A
 * subcomponent is declared for it, and its factory is bound into the class-keyed injector map.
 * Injecting an NsfAlert finds this entry and injects it through that subcomponent.
 */
package me.greenlight.app.refresh.movemoney.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.movemoney.util.NsfAlertHelper;

@dagger.Module(
    subcomponents = MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.class
)
public abstract class MoveMoneyModule_ProvideNsfAlert {
  private MoveMoneyModule_ProvideNsfAlert() {}

  @Binds
  @IntoMap
  @ClassKey(NsfAlertHelper.NsfAlert.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NsfAlertSubcomponent.Factory builder);

  @Subcomponent
  public interface NsfAlertSubcomponent extends AndroidInjector<NsfAlertHelper.NsfAlert> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NsfAlertHelper.NsfAlert> {}
  }
}
