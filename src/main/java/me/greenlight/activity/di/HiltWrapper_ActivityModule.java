/*
 * An empty Dagger module whose only effect is to pull ActivityModule into the graph through
 * includes.
 */
package me.greenlight.activity.di;

@dagger.Module(
    includes = ActivityModule.class
)
public final class HiltWrapper_ActivityModule {
}
