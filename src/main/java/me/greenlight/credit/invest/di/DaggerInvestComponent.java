/*
 * Hands out InvestComponent instances: create() is shorthand for builder().build(), and each
 * build() returns a new InvestComponentImpl. The Builder holds no state, so calling its module
 * setters before build() changes nothing about the result.
 */
package me.greenlight.credit.invest.di;

import dagger.internal.Preconditions;

public final class DaggerInvestComponent {
  private DaggerInvestComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static InvestComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder investModule(InvestModule investModule) {
      // Throws NullPointerException on null; otherwise the module is not stored, and the same
      // check and discard apply in investDataModule below.
      Preconditions.checkNotNull(investModule);
      return this;
    }

    /**
     * This method has been deprecated
     */
    @Deprecated
    public Builder investDataModule(InvestDataModule investDataModule) {
      Preconditions.checkNotNull(investDataModule);
      return this;
    }

    public InvestComponent build() {
      return new InvestComponentImpl();
    }
  }

  private static final class InvestComponentImpl implements InvestComponent {
    /**
     * A reference to the instance itself; nothing else is held, so the component carries no
     * dependencies of its own.
     */
    private final InvestComponentImpl investComponentImpl = this;

    private InvestComponentImpl() {


    }
  }
}
