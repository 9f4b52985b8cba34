/*
 * Marker type for every value dispatched to a store, reducer or middleware.
 */
package me.greenlight.arch.redux

interface Action {
}
