/*
 * Registers a subcomponent that injects NotificationsFragment. Its factory goes into a map keyed
 * by class, so a dispatching injector can find it by the fragment's class.
 */
package me.greenlight.app.refresh.notifications.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.notifications.NotificationsFragment;

@dagger.Module(
  subcomponents = NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.class
)
public abstract class NotificationFragmentModule_ContributeNotificationsFragment {
  /**
   * The constructor is private on an abstract class because the module only carries binding
   * declarations and is never instantiated.
   */
  private NotificationFragmentModule_ContributeNotificationsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {}
  }
}
