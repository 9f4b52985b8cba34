package me.greenlight.upgrades.di;

/**
 * The Hilt wrapper for {@link PlansDashboardModule}.
 */
@dagger.Module(
    includes = {
      PlansDashboardModule.class
    }
)
public final class HiltWrapper_PlansDashboardModule {}
