/*
 * Marks destinations without arguments, typed with Unit and usable as Direction specs.
 */
package me.greenlight.debit.ui.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import kotlin.Unit

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
