/*
 * Ties each destination spec in this package to its argument type T.
 */
package me.greenlight.fundingsources.ui.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
