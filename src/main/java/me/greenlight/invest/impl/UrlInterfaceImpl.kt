/*
 * Exposes the string bound as "nugget_url" in the dependency graph, unchanged, through
 * UrlInterface.
 */
package me.greenlight.invest.impl

import javax.inject.Inject
import javax.inject.Named
import me.greenlight.invest.dependencies.UrlInterface

class UrlInterfaceImpl @Inject constructor(
    @Named("nugget_url") override val nuggetUrl: String
) : UrlInterface
