/*
 * Marks Unit-typed destinations that take no navigation arguments.
 */
package me.greenlight.movemoney.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination: TypedDestination<Unit>, DirectionDestinationSpec
