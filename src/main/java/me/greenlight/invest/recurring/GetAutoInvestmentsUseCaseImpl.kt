/*
 * Loads a symbol's scheduled recurring investments and turns them into an AutoInvestmentState for
 * the child or parent view. When the feature toggle is off it emits Noop without touching the
 * repository. When no account id is given, it first looks up the child's investment accounts,
 * stores the first account's id and then fetches the schedules for that account. Every result
 * passes through onSuccess, and any failure in the chain becomes an Error state instead of an
 * error signal on the Single.
 */
package me.greenlight.invest.recurring

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.core.data.user.Role

class GetAutoInvestmentsUseCaseImpl @Inject constructor(
    private val investRepository: InvestRepositoryInterface,
    private val featureToggle: InvestFeatureToggle,
    private val settings: Settings,
    private val familyManager: FamilyManagerInterface,
    private val investAccountIdStore: InvestAccountIdStoreInterface
) : GetAutoInvestmentsUseCase {

    override fun invoke(
        symbol: String,
        investAccountId: String,
        isParentInvest: Boolean,
        childId: Int
    ): Single<out GetAutoInvestmentsUseCase.AutoInvestmentState> {
        return if (!featureToggle.isRecurringInvestmentEnabled(false)) {
            Single.just(GetAutoInvestmentsUseCase.AutoInvestmentState.Noop)
        } else {
            if (investAccountId.isEmpty()) {
                investRepository.investmentAccounts(childId)
                    .flatMap {
                        // A child with no accounts gets an empty id, which is still stored and
                        // sent to the schedule request.
                        val accountId = it.investmentAccountList.firstOrNull()?.id ?: ""
                        // The id is stored before the schedule fetch, so it stays saved even if
                        // that fetch fails.
                        investAccountIdStore.setInvestAccountId(accountId)
                        investRepository.autoInvestmentsScheduled(
                            symbol = symbol, accountId = accountId
                        )
                    }
                    .map {
                        onSuccess(
                            data = it,
                            symbol = symbol,
                            childId = childId
                        )
                    }
                    .onErrorReturn { GetAutoInvestmentsUseCase.AutoInvestmentState.Error(it) }
            } else {
                investRepository.autoInvestmentsScheduled(
                    symbol = symbol, accountId = investAccountId
                )
                    .map {
                        onSuccess(
                            data = it,
                            symbol = symbol,
                            childId = childId
                        )
                    }
                    .onErrorReturn { GetAutoInvestmentsUseCase.AutoInvestmentState.Error(it) }
            }
        }
    }

    private fun onSuccess(
        data: List<RecurringInvestment>,
        symbol: String,
        childId: Int
    ): GetAutoInvestmentsUseCase.AutoInvestmentState {
        // Empty data returns Noop before the user role is read.
        if (data.isEmpty()) return GetAutoInvestmentsUseCase.AutoInvestmentState.Noop
        val autoInvestList = arrayListOf<RecurringInvestData>()
        val mode: DisplayMode
        var pendingCreateAutoInvestRequest: RecurringInvestment? = null
        var pendingEditRequest: RecurringInvestment? = null
        val childName: String?

        if (settings.userRole == Role.CHILD) {
            mode = DisplayMode.CHILD
            autoInvestList.addAll(data.map { it.toRecurringInvestData(null) })
            childName = null
        } else {
            // Matches PND_CREATE ignoring case. For example, "pnd_create" counts as a pending
            // creation here.
            pendingCreateAutoInvestRequest = data.firstOrNull {
                it.status.equals(RecurringInvestmentStatus.PND_CREATE.name, ignoreCase = true)
            }

            // A pending edit is any status containing "PND" that is not exactly PND_CREATE,
            // limited to the requested symbol. Both checks are case-sensitive, unlike the create
            // check above. For example, "PND_UPDATE" for this symbol qualifies.
            pendingEditRequest = data
                .filter { it.status.contains("PND") }
                .filter { it.status != RecurringInvestmentStatus.PND_CREATE.name }
                .firstOrNull { it.symbol == symbol }

            run {
                // An empty active child name falls back to the matching child of the active parent
                childName = familyManager.activeChild?.firstName?.let { firstName ->
                    if (firstName.isEmpty()) {
                        // With no active child or a null first name, childName stays null. An
                        // active child whose name is empty but who is missing from the parent's
                        // children gets an empty name.
                        familyManager.activeParent?.children?.firstOrNull { child ->
                            child.id == childId
                        }?.firstName ?: ""
                    } else {
                        firstName
                    }
                }
            }

            mode = DisplayMode.PARENT
            autoInvestList.addAll(
                data
                    .filter {
                        // Pending creations are left out of the parent list because they are
                        // reported on their own. Pending edits stay in the list as well as in
                        // pendingEditRequest.
                        !it.status.equals(RecurringInvestmentStatus.PND_CREATE.name, ignoreCase = true)
                    }
                    .map { it.toRecurringInvestData(childName) }
            )
        }

        return if (pendingCreateAutoInvestRequest == null &&
            pendingEditRequest == null &&
            autoInvestList.isEmpty()
        ) {
            GetAutoInvestmentsUseCase.AutoInvestmentState.Noop
        } else {
            // Pending requests are converted with the same childName as the list items. In child
            // mode both stay null, because that branch never sets them.
            GetAutoInvestmentsUseCase.AutoInvestmentState.Success(
                pendingCreateAutoInvestRequest = pendingCreateAutoInvestRequest?.toRecurringInvestData(
                    childName
                ),
                autoInvestList = autoInvestList,
                displayMode = mode,
                pendingEditRequest = pendingEditRequest?.toRecurringInvestData(childName)
            )
        }
    }
}
