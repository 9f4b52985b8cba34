/*
 * Declares the contract that turns each AllowanceAction into a stream of AllowanceState, with one
 * method per action kind. Each method returns a Flowable, so one action can produce several states
 * over time.
 */
package me.greenlight.app.refresh.allowance

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface AllowanceUseCase : UseCase<AllowanceAction, AllowanceState> {
    fun saveAllowance(action: AllowanceAction.SaveAllowance): Flowable<out AllowanceState>

    fun pauseAllowance(action: AllowanceAction.PauseAllowance): Flowable<out AllowanceState>
    /**
     * There are two resume paths with different action types, so a caller must pick the one that
     * matches.
     */
    fun resumeScheduledAllowance(action: AllowanceAction.ResumeScheduledAllowance): Flowable<out AllowanceState>
    fun resumeAllowance(action: AllowanceAction.ResumeAllowance): Flowable<out AllowanceState>

    fun noop(action: AllowanceAction.Noop): Flowable<out AllowanceState>

    fun getAllowance(action: AllowanceAction.GetAllowance): Flowable<out AllowanceState>

    fun navigated(action: AllowanceAction.Navigated): Flowable<out AllowanceState>

    fun deleteAllowance(action: AllowanceAction.DeleteAllowance): Flowable<out AllowanceState>

}
