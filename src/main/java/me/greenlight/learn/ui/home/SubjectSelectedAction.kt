/*
 * Runs inside a coroutine to tell the lesson repository which subject was picked. A missing id or
 * a failed call is reported to the view model as an error.
 */
package me.greenlight.learn.ui.home

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

internal class SubjectSelectedAction(
    private val subjectId: String?,
    private val viewModel: LearnHomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // A null id never reaches the repository and is reported as an error instead.
            if (subjectId != null) {
                viewModel.lessonRepository.selectSubject(subjectId)
            } else {
                viewModel.emitError(Throwable("Error - No subject id provided"))
            }
        } catch (e: Exception) {
            // re-throw if it is cancellation exception
            if (e is CancellationException) throw e

            // Only the message is passed on, so the original exception type and stack trace are
            // dropped.
            viewModel.emitError(Throwable(e.message))
        }
    }
}
