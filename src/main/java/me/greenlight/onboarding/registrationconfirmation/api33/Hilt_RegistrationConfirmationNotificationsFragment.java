package me.greenlight.onboarding.registrationconfirmation.api33;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_RegistrationConfirmationNotificationsFragment extends RegistrationConfirmationFragment {
  private boolean injected = false;

  Hilt_RegistrationConfirmationNotificationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RegistrationConfirmationNotificationsFragment_GeneratedInjector) this.generatedComponent()).injectRegistrationConfirmationNotificationsFragment(UnsafeCasts.<RegistrationConfirmationNotificationsFragment>unsafeCast(this));
    }
  }
}
