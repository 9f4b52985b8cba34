/*
 * Includes ApiModule, so installing this wrapper module brings in all of ApiModule's bindings.
 */
package me.greenlight.safety.placealerts.di;

@dagger.Module(
    includes = {
        ApiModule.class,
    }
)
public final class HiltWrapper_ApiModule {
}
