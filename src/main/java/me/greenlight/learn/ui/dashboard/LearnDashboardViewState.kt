/*
 * Names the dashboard's phases: success, error, full or partial loading.
 */
package me.greenlight.learn.ui.dashboard

enum class LearnDashboardViewState {
    SUCCESS, ERROR, LOADING,PARTIAL_LOADING,
}
