/*
 * Registers DatabaseModule with the graph by including it; it has no members of its own.
 */
package me.greenlight.safety.drivinginsights.di;

@dagger.Module(
    includes = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {
}
