/*
 * Implementers expose the name of the view model scope they use.
 */
package me.greenlight.app.refresh.util

interface ScopedViewModelFragment   {
    val scope : String
}
