/*
 * Marks destinations that take no navigation arguments by typing them with Unit.
 */
package me.greenlight.routines.recurringtransfers.ui.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
