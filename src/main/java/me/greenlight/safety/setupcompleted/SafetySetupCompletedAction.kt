/*
 * Lists the events the setup-completed screen reacts to; only DoneClicked carries data, a flag
 * that defaults to false and marks the first-app-open flow.
 */
package me.greenlight.safety.setupcompleted

sealed class SafetySetupCompletedAction {
    object ViewScreen : SafetySetupCompletedAction()

    object ViewRefreshed : SafetySetupCompletedAction()

    object AddAnotherAdultClicked : SafetySetupCompletedAction()

    data class DoneClicked(
        val isFirstAppOpen: Boolean = false,
    ) : SafetySetupCompletedAction()

    object ELOTileCompleted : SafetySetupCompletedAction()

    object ChildActivationDismissed : SafetySetupCompletedAction()
}
