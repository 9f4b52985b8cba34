/*
 * Holds one shared constant, a loading delay of 2.
 */
package me.greenlight.earn.features.tasks.constants

object TaskConstants {
    const val LOADING_DELAY_TIME = 2L
}
