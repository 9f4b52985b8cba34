/*
 * Registers BackupSourceHelpFragment with Dagger Android. Its own subcomponent is declared in the
 * module annotation, and the subcomponent's factory is bound into the injector map keyed by the
 * fragment class, so the dispatching injector can find it.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment;

@dagger.Module(
    subcomponents = AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.class
)
public abstract class AutofundingModule_ContributeBackupSourceHelpFragment {
  private AutofundingModule_ContributeBackupSourceHelpFragment() {}

  /**
   * Binds rather than provides, so the map entry is the subcomponent factory itself with no
   * wrapping object.
   */
  @Binds
  @IntoMap
  @ClassKey(BackupSourceHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupSourceHelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BackupSourceHelpFragmentSubcomponent extends AndroidInjector<BackupSourceHelpFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BackupSourceHelpFragment> {}
  }
}
