package me.greenlight.growth.teenpreviewdashboard.di;

import dagger.internal.Preconditions;

/**
 * Entry point for TeenPreviewDashboardComponent. The component holds no bindings and no state, so
 * every build returns an empty implementation.
 */
public final class DaggerTeenPreviewDashboardComponent {

  private DaggerTeenPreviewDashboardComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). No module instance is needed.
   */
  public static TeenPreviewDashboardComponent create() {
    return new Builder().build();
  }

  private static final class TeenPreviewDashboardComponentImpl implements TeenPreviewDashboardComponent {
    private final TeenPreviewDashboardComponentImpl teenPreviewDashboardComponentImpl = this;

    private TeenPreviewDashboardComponentImpl() {


    }
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder teenPreviewDashboardModule(TeenPreviewDashboardModule teenPreviewDashboardModule) {
      // The module is only null-checked and then dropped, because nothing in the component reads
      // it.
      Preconditions.checkNotNull(teenPreviewDashboardModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder teenPreviewDashboardDataModule(
        TeenPreviewDashboardDataModule teenPreviewDashboardDataModule) {
      Preconditions.checkNotNull(teenPreviewDashboardDataModule);
      return this;
    }

    public TeenPreviewDashboardComponent build() {
      return new TeenPreviewDashboardComponentImpl();
    }
  }
}
