package me.greenlight.settings.parent.account;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.settings.parent.profile.ParentProfileFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ParentAccountFragment extends ParentProfileFragment {
  private boolean injected = false;

  Hilt_ParentAccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ParentAccountFragment_GeneratedInjector) this.generatedComponent()).injectParentAccountFragment(UnsafeCasts.<ParentAccountFragment>unsafeCast(this));
    }
  }
}
