/*
 * Pulls UpsellsModule into the graph by inclusion, adding no bindings here.
 */
package com.drameza.upsells.di;

import dagger.Module;

@Module(
    includes = UpsellsModule.class
)
public final class HiltWrapper_UpsellsModule {
}
