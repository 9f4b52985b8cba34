/*
 * Ties a destination spec to its navigation argument type T.
 */
package me.greenlight.ssg.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

@Suppress("DEPRECATION")
public interface TypedDestination<T> : DestinationSpec<T>
