package me.greenlight.credit.core.di;

import dagger.internal.Preconditions;

public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CoreComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder coreModule(CoreModule coreModule) {
      // The module is only null-checked and then discarded. A configured instance does not change
      // what the component provides.
      Preconditions.checkNotNull(coreModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder coreDataModule(CoreDataModule coreDataModule) {
      Preconditions.checkNotNull(coreDataModule);
      return this;
    }

    public CoreComponent build() {
      // Each build() returns a new, separate component instance.
      return new CoreComponentImpl();
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;
  }
}
