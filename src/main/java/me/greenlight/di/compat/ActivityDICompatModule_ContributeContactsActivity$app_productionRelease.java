package me.greenlight.di.compat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.contacts.ContactsActivity;
import me.greenlight.app.contacts.di.ContactsModule;
import me.greenlight.di.ActivityScope;

/**
 * Registers ContactsActivity with dagger-android. Its activity-scoped subcomponent also installs
 * ContactsModule, so those bindings exist only while injecting this activity. The factory goes
 * into the parent's class-keyed map.
 */
@Module(subcomponents = ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.class)
public abstract class ActivityDICompatModule_ContributeContactsActivity$app_productionRelease {
  private ActivityDICompatModule_ContributeContactsActivity$app_productionRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ContactsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = ContactsModule.class)
  public interface ContactsActivitySubcomponent extends AndroidInjector<ContactsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsActivity> {
    }
  }
}
