/*
 * Ties this package's destinations to compose-destinations specs that carry navigation argument
 * type T.
 */
package me.greenlight.debit.ui.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
