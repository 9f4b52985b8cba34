package me.greenlight.plan.insurance;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.plan.details.base.BasePlanDetailsFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_FileAClaimFragment extends BasePlanDetailsFragment {
  private boolean injected = false;

  Hilt_FileAClaimFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FileAClaimFragment_GeneratedInjector) this.generatedComponent()).injectFileAClaimFragment(UnsafeCasts.<FileAClaimFragment>unsafeCast(this));
    }
  }
}
