/*
 * Alias for a typed destination whose argument type is left open.
 */
package me.greenlight.routines.recurringtransfers.ui.destinations

typealias Destination = TypedDestination<*>
