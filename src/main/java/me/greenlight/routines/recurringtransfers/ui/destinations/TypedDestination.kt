/*
 * Sealed root for this package's destinations, typed by their navigation argument.
 */
package me.greenlight.routines.recurringtransfers.ui.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

sealed interface TypedDestination<T> : DestinationSpec<T>
