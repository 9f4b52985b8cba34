/*
 * Loads the scheduled recurring investments for a symbol and shapes them for display, returning
 * Noop when the recurring-investment toggle is off (default false) or nothing is found. With no
 * account id given, it first fetches the child's investment accounts and stores the first one's id
 * in InvestAccountIdStore, then queries the schedule. Otherwise it queries with the given id
 * directly. onSuccess splits the result by user role. Non-child users get a pending-create item, a
 * pending edit for the symbol, and the remaining items labelled with the child's first name, while
 * children get every item unlabelled. Any failure becomes an Error state instead of failing the
 * Single.
 */
package me.greenlight.domain.invest.recurring

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.recurring.GetAutoInvestmentsUseCase.AutoInvestmentState
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

class GetAutoInvestmentsUseCaseImpl @Inject constructor(
    private val investRepository: InvestRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val settings: Settings,
    private val familyManager: FamilyManager,
    private val investAccountIdStore: InvestAccountIdStore
) : GetAutoInvestmentsUseCase {

    override fun invoke(
        symbol: String,
        investAccountId: String,
        isParentInvest: Boolean,
        childId: Int
    ): Single<out AutoInvestmentState> {
        val isRecurringInvestmentEnabled = CommonFeatureToggle.isRecurringInvestmentEnabled(
            featureToggleProvider,
            false
        )
        return if (isRecurringInvestmentEnabled) {
            val shouldEnd = investAccountId.isEmpty()
            if (shouldEnd) {
                investRepository.investmentAccounts(childId)
                    .flatMap {
                        // With no accounts the id becomes empty, and it is still stored and used
                        // for the schedule query.
                        val investAccountId = it.investmentAccountList.firstOrNull()?.id ?: ""
                        // The id is saved before the schedule call, so it stays stored even if
                        // that call fails.
                        investAccountIdStore.investAccountId = investAccountId
                        investRepository.autoInvestmentsScheduled(symbol, investAccountId)
                    }
                    .map {
                        onSuccess(it, symbol, childId)
                    }
                    .onErrorReturn {
                        AutoInvestmentState.Error(it)
                    }
            } else {
                investRepository.autoInvestmentsScheduled(symbol, investAccountId)
                    .map {
                        onSuccess(it, symbol, childId)
                    }
                    .onErrorReturn {
                        AutoInvestmentState.Error(it)
                    }
            }
        } else {
            Single.just(AutoInvestmentState.Noop)
        }
    }

    private fun onSuccess(
        data: List<RecurringInvestment>,
        symbol: String,
        childId: Int
    ): AutoInvestmentState {
        // An empty schedule yields Noop rather than a Success with an empty list.
        return if (data.isEmpty()) {
            AutoInvestmentState.Noop
        } else {
            val autoInvests = mutableListOf<RecurringInvestData>()
            val displayMode: DisplayMode
            val pendingCreate: RecurringInvestment?
            val pendingEdit: RecurringInvestment?
            var parentFirstName: String? = null
            // Any role other than CHILD takes the parent branch.
            if (settings.userRole != Role.CHILD) { // Parent
                pendingCreate = data.find {
                    it.status.equals(RecurringInvestmentStatus.PND_CREATE.name, ignoreCase = true)
                }
                // Statuses containing PND, other than an exact PND_CREATE, count as pending edits,
                // and only the first one whose symbol matches is kept. For example, items ACTIVE,
                // PND_CREATE and PND_EDIT for the requested symbol give pendingCreate = the
                // PND_CREATE item, pendingEdit = the PND_EDIT item, and a list of ACTIVE and
                // PND_EDIT.
                val pendingEdits = data.filter { it.status.contains("PND") }
                    .filter { it.status != RecurringInvestmentStatus.PND_CREATE.name }
                pendingEdit = pendingEdits.find { it.symbol == symbol }

                // The active child's first name is preferred. If it is null or empty, the name is
                // looked up among the active parent's children by childId, falling back to an
                // empty string.
                parentFirstName = familyManager.activeChild.firstName
                if (parentFirstName.isNullOrEmpty()) {
                    val parent = familyManager.activeParent
                    parentFirstName = parent.children.find { parentChild -> parentChild.id == childId }
                        ?.firstName ?: ""
                }

                displayMode = DisplayMode.PARENT
                // Only pending-create items are dropped from the list, so a pending edit appears
                // both here and in pendingEdit.
                val nonPendingCreate =
                    data.filterNot { it.status.equals(RecurringInvestmentStatus.PND_CREATE.name, ignoreCase = true) }
                autoInvests.addAll(nonPendingCreate.map { item -> item.toRecurringInvestData(parentFirstName) })
            } else { // child
                displayMode = DisplayMode.CHILD
                autoInvests.addAll(data.map {
                    it.toRecurringInvestData(null)
                })
                pendingEdit = null
                pendingCreate = null
            }

            if (pendingCreate == null && pendingEdit == null && autoInvests.isEmpty()) {
                AutoInvestmentState.Noop
            } else {
                // Pending items are mapped with the same first name as the list items, which is
                // null for children.
                AutoInvestmentState.Success(
                    pendingCreate?.toRecurringInvestData(parentFirstName),
                    autoInvests,
                    displayMode,
                    pendingEdit?.toRecurringInvestData(parentFirstName)
                )
            }
        }
    }
}
