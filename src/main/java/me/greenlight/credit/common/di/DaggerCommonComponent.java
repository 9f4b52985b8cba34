package me.greenlight.credit.common.di;

import dagger.internal.Preconditions;

public final class DaggerCommonComponent {
  private DaggerCommonComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CommonComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      // The module is only null-checked and then discarded. Configuring it before passing it in
      // has no effect on the built component.
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder commonDataModule(CommonDataModule commonDataModule) {
      Preconditions.checkNotNull(commonDataModule);
      return this;
    }

    public CommonComponent build() {
      // Each build() returns a new component, and no state is shared between them.
      return new CommonComponentImpl();
    }
  }

  private static final class CommonComponentImpl implements CommonComponent {
    private final CommonComponentImpl commonComponentImpl = this;
  }
}
