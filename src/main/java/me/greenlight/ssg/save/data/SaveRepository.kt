/*
 * Wraps each call on SaveApi for savings goals, the save dashboard and parent-paid interest in a
 * suspend function that runs on an injected dispatcher and returns a Kotlin Result instead of
 * throwing. Callers get a success holding the API's response or a failure holding whatever was
 * thrown. Some methods build a request object from loose arguments before the call. No state is
 * shared between calls, so the methods can run in any order.
 */
package me.greenlight.ssg.save.data

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.ssg.save.dashboard.SaveDashboardDTO
import me.greenlight.ssg.save.goal.add.AddGoalDTO
import me.greenlight.ssg.save.goal.details.GoalDetailsDTO
import me.greenlight.ssg.save.goal.edit.EditGoalDTO
import me.greenlight.ssg.save.ppi.ParentPaidInterestDTO

/**
 * ioDispatcher defaults to Dispatchers.IO, and tests can pass their own dispatcher so the calls
 * run on a thread they control.
 */
class SaveRepository(
    private val api: SaveApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The API takes goalId before childId, which is the reverse of this method's parameter order,
     * so the arguments are swapped on purpose when passed along.
     */
    suspend fun getSaveGoalDetails(childId: ChildId?, goalId: SavingsGoalId?): Result<GoalDetailsDTO.Details> {
        return withContext(ioDispatcher) {
            // The catch covers any Throwable raised by the API call, so callers never see an
            // exception from this method and must check the Result instead.
            try {
                Result.success(api.getGoalDetails(goalId, childId))
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }

    /**
     * firstTimeLoad is passed to the API unchanged, and this method does not interpret it.
     */
    suspend fun getSaveDashboardInfo(childId: ChildId?, firstTimeLoad: Boolean): Result<SaveDashboardDTO.Response> {
        return withContext(ioDispatcher) {
            try {
                Result.success(api.getDashboardInfo(childId, firstTimeLoad))
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }

    suspend fun getAddGoalTemplate(childId: ChildId?): Result<AddGoalDTO.Response> {
        return withContext(ioDispatcher) {
            try {
                Result.success(api.getAddGoalTemplate(childId))
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }

    /**
     * As in getSaveGoalDetails, goalId goes to the API first and childId second.
     */
    suspend fun getEditGoalTemplate(childId: ChildId?, goalId: SavingsGoalId?): Result<EditGoalDTO.Response> {
        return withContext(ioDispatcher) {
            try {
                Result.success(api.getEditGoalTemplate(goalId, childId))
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }

    suspend fun createGoal(
        childId: ChildId?,
        goalName: SavingsGoalName?,
        amount: BigDecimal?,
        roundUpsEnabled: Boolean,
        settingsId: RoundUpSettingsId?
    ): Result<AddGoalDTO.CreateGoal.Response> {
        return withContext(ioDispatcher) {
            try {
                // The request is built inside the try, so an exception thrown while constructing
                // it also becomes a failure Result.
                val request = AddGoalDTO.CreateGoal.Request(
                    childId = childId,
                    goalName = goalName,
                    targetAmount = amount,
                    roundup = AddGoalDTO.CreateGoal.Request.RoundUp(roundUpsEnabled, settingsId)
                )
                val result = api.createSavingGoal(request)
                Result.success(result)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }

    /**
     * Every parameter except the ids is optional, so a caller can update only some of the goal's
     * fields.
     */
    suspend fun updateGoal(
        goalId: SavingsGoalId?,
        childId: ChildId?,
        goalName: SavingsGoalName?,
        amount: BigDecimal?,
        roundUpsEnabled: Boolean?,
        roundUpsSettingsId: RoundUpSettingsId?,
        privateGoalEnabled: Boolean?
    ): Result<SavingsGoalDTO.Response> {
        return withContext(ioDispatcher) {
            try {
                val request = EditGoalDTO.UpdateGoalRequest(
                    childId = childId,
                    goalName = goalName,
                    targetAmount = amount,
                    roundUp = if (roundUpsEnabled != null) {
                        EditGoalDTO.UpdateGoalRequest.RoundUp(
                            isEnabled = roundUpsEnabled,
                            settingsId = roundUpsSettingsId
                        )
                    } else {
                        null
                    },
                    isSharedGoalPrivate = privateGoalEnabled
                )
                val result = api.updateGoal(goalId, request)
                Result.success(result)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

    }

    suspend fun updateRoundUps(
        childId: ChildId?,
        savingsGoalId: SavingsGoalId?,
        enabled: Boolean,
        settingsId: RoundUpSettingsId?
    ): Result<SavingsGoalDTO.Response> {
        return withContext(ioDispatcher) {
            try {
                // This sends the same update request as updateGoal, with only roundUp filled in
                // and name, amount and privacy set to null.
                val request = EditGoalDTO.UpdateGoalRequest(
                    childId = childId,
                    goalName = null,
                    targetAmount = null,
                    roundUp = EditGoalDTO.UpdateGoalRequest.RoundUp(enabled, settingsId),
                    isSharedGoalPrivate = null
                )
                // updateRoundUps uses the same updateGoal endpoint as updateGoal, so both return
                // SavingsGoalDTO.Response.
                val result = api.updateGoal(savingsGoalId, request)
                Result.success(result)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }

    suspend fun deleteGoal(goalId: SavingsGoalId?): Result<SavingsGoalDTO.Response> {
        return withContext(ioDispatcher) {
            try {
                val result = api.deleteGoal(goalId)
                Result.success(result)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }

    /**
     * This is an expression-bodied function, and its Request is built with positional arguments,
     * so the order childId, autoFundingEnabled, interestRate must match the constructor.
     */
    suspend fun saveInterestRate(
        childId: ChildId?,
        autoFundingEnabled: Boolean,
        interestRate: BigDecimal?
    ): Result<SaveInterestRateDTO.Response> =
        withContext(ioDispatcher) {
            try {
                Result.success(
                    api.saveInterestRate(
                        SaveInterestRateDTO.Request(
                            childId,
                            autoFundingEnabled,
                            interestRate
                        )
                    )
                )
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

    /**
     * This returns the parent-paid interest form for childId, with the same try-and-Result
     * wrapping as the other methods.
     */
    suspend fun getParentPaidInterestRateForm(childId: ChildId?): Result<ParentPaidInterestDTO.Response> =
        withContext(ioDispatcher) {
            try {
                Result.success(api.getParentPaidInterestForm(childId))
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
}
