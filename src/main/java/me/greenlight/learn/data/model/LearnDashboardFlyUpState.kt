/*
 * Three-way state, with NO_DATA kept apart from showing and hiding.
 */
package me.greenlight.learn.data.model

enum class LearnDashboardFlyUpState {
    SHOW_TO_USER,
    HIDE_FROM_USER,
    NO_DATA
}
