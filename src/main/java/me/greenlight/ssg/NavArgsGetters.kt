/*
 * Turns a navigation-arguments class into a typed arguments object, read from either a
 * SavedStateHandle or a NavBackStackEntry. The two reified extension functions take the class from
 * the type parameter at the call site. They pass it to the matching non-inline navArgs overload,
 * which picks the destination whose NavArgs class equals it and calls that destination's argsFrom
 * with the same container. Both overloads list the same twenty classes in the same order, so a new
 * destination with arguments needs a branch in each. A class missing from them fails at runtime
 * rather than at compile time.
 */
package me.greenlight.ssg

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import me.greenlight.ssg.destinations.AddSavingGoalScreenDestination
import me.greenlight.ssg.destinations.AddSpendControlScreenDestination
import me.greenlight.ssg.destinations.CashBackScreenDestination
import me.greenlight.ssg.destinations.CreateSpendControlScreenDestination
import me.greenlight.ssg.destinations.DirectDepositScreenDestination
import me.greenlight.ssg.destinations.DirectDepositUnderAgeBottomSheetDestination
import me.greenlight.ssg.destinations.EditSavingGoalScreenDestination
import me.greenlight.ssg.destinations.GiveDashboardScreenDestination
import me.greenlight.ssg.destinations.InfoScreenDestination
import me.greenlight.ssg.destinations.ParentPaidInterestAmountScreenDestination
import me.greenlight.ssg.destinations.ParentPaidInterestInfoScreenDestination
import me.greenlight.ssg.destinations.RemainingBalanceScreenDestination
import me.greenlight.ssg.destinations.SaveAddMoneyBottomSheetDestination
import me.greenlight.ssg.destinations.SaveDashboardScreenDestination
import me.greenlight.ssg.destinations.SaveGoalDetailsScreenDestination
import me.greenlight.ssg.destinations.SaveRewardsScreenDestination
import me.greenlight.ssg.destinations.SearchStoreScreenDestination
import me.greenlight.ssg.destinations.SpendAddMoneyBottomSheetDestination
import me.greenlight.ssg.destinations.SpendControlDetailsScreenDestination
import me.greenlight.ssg.destinations.SpendDashboardScreenDestination

/**
 * Because T is reified, the caller writes only the target type, for example
 * handle.navArgs<SaveDashboardScreenDestination.NavArgs>(), and T::class.java becomes that exact
 * class; the Any bound keeps T non-nullable, so a nullable type argument is rejected at compile
 * time.
 */
inline fun <reified T : Any> SavedStateHandle.navArgs(): T =
    navArgs(T::class.java, this)

/**
 * Same as the SavedStateHandle version, but it resolves to the NavBackStackEntry overload below,
 * so the same NavArgs class can be read from either container.
 */
inline fun <reified T : Any> NavBackStackEntry.navArgs(): T =
    navArgs(T::class.java, this)

/**
 * Suppressing UNCHECKED_CAST is needed because T is erased at runtime, so no 'as T' can be checked
 * here; the only guarantee that the result fits T is that the branch matched argsClass.
 */
@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // when compares argsClass to each Class with equals, so only the exact NavArgs class matches,
    // not a subclass or interface; any other class reaches else, where error throws
    // IllegalStateException naming the class. Destinations listed in NavGraphs without a branch
    // here, such as RoundUpsSettingsScreenDestination, cannot be resolved through this function.
    return when (argsClass) {
        // Each branch leaves the reading of values to the destination's own argsFrom and passes
        // the handle to it unchanged.
        GiveDashboardScreenDestination.NavArgs::class.java -> GiveDashboardScreenDestination.argsFrom(argsContainer) as T
        SaveAddMoneyBottomSheetDestination.NavArgs::class.java -> SaveAddMoneyBottomSheetDestination.argsFrom(argsContainer) as T
        CashBackScreenDestination.NavArgs::class.java -> CashBackScreenDestination.argsFrom(argsContainer) as T
        InfoScreenDestination.NavArgs::class.java -> InfoScreenDestination.argsFrom(argsContainer) as T
        SaveRewardsScreenDestination.NavArgs::class.java -> SaveRewardsScreenDestination.argsFrom(argsContainer) as T
        SaveDashboardScreenDestination.NavArgs::class.java -> SaveDashboardScreenDestination.argsFrom(argsContainer) as T
        AddSavingGoalScreenDestination.NavArgs::class.java -> AddSavingGoalScreenDestination.argsFrom(argsContainer) as T
        SaveGoalDetailsScreenDestination.NavArgs::class.java -> SaveGoalDetailsScreenDestination.argsFrom(argsContainer) as T
        EditSavingGoalScreenDestination.NavArgs::class.java -> EditSavingGoalScreenDestination.argsFrom(argsContainer) as T
        // Branch order has no effect on the result, since every listed class is distinct and at
        // most one can equal argsClass.
        ParentPaidInterestAmountScreenDestination.NavArgs::class.java -> ParentPaidInterestAmountScreenDestination.argsFrom(argsContainer) as T
        ParentPaidInterestInfoScreenDestination.NavArgs::class.java -> ParentPaidInterestInfoScreenDestination.argsFrom(argsContainer) as T
        DirectDepositUnderAgeBottomSheetDestination.NavArgs::class.java -> DirectDepositUnderAgeBottomSheetDestination.argsFrom(argsContainer) as T
        SpendAddMoneyBottomSheetDestination.NavArgs::class.java -> SpendAddMoneyBottomSheetDestination.argsFrom(argsContainer) as T
        AddSpendControlScreenDestination.NavArgs::class.java -> AddSpendControlScreenDestination.argsFrom(argsContainer) as T
        CreateSpendControlScreenDestination.NavArgs::class.java -> CreateSpendControlScreenDestination.argsFrom(argsContainer) as T
        SpendControlDetailsScreenDestination.NavArgs::class.java -> SpendControlDetailsScreenDestination.argsFrom(argsContainer) as T
        RemainingBalanceScreenDestination.NavArgs::class.java -> RemainingBalanceScreenDestination.argsFrom(argsContainer) as T
        SearchStoreScreenDestination.NavArgs::class.java -> SearchStoreScreenDestination.argsFrom(argsContainer) as T
        SpendDashboardScreenDestination.NavArgs::class.java -> SpendDashboardScreenDestination.argsFrom(argsContainer) as T
        DirectDepositScreenDestination.NavArgs::class.java -> DirectDepositScreenDestination.argsFrom(argsContainer) as T
        else -> error("Class $argsClass is not a navigation arguments class!")
    }
}

/**
 * Mirrors the SavedStateHandle overload branch for branch, but calls each argsFrom with the back
 * stack entry instead; the two lists must be kept in step, or a class would resolve from one
 * container and throw from the other.
 */
@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    // Uses the same exact-class matching as above, and an unlisted class throws
    // IllegalStateException with the same message.
    return when (argsClass) {
        GiveDashboardScreenDestination.NavArgs::class.java -> GiveDashboardScreenDestination.argsFrom(argsContainer) as T
        SaveAddMoneyBottomSheetDestination.NavArgs::class.java -> SaveAddMoneyBottomSheetDestination.argsFrom(argsContainer) as T
        CashBackScreenDestination.NavArgs::class.java -> CashBackScreenDestination.argsFrom(argsContainer) as T
        InfoScreenDestination.NavArgs::class.java -> InfoScreenDestination.argsFrom(argsContainer) as T
        SaveRewardsScreenDestination.NavArgs::class.java -> SaveRewardsScreenDestination.argsFrom(argsContainer) as T
        SaveDashboardScreenDestination.NavArgs::class.java -> SaveDashboardScreenDestination.argsFrom(argsContainer) as T
        AddSavingGoalScreenDestination.NavArgs::class.java -> AddSavingGoalScreenDestination.argsFrom(argsContainer) as T
        SaveGoalDetailsScreenDestination.NavArgs::class.java -> SaveGoalDetailsScreenDestination.argsFrom(argsContainer) as T
        EditSavingGoalScreenDestination.NavArgs::class.java -> EditSavingGoalScreenDestination.argsFrom(argsContainer) as T
        ParentPaidInterestAmountScreenDestination.NavArgs::class.java -> ParentPaidInterestAmountScreenDestination.argsFrom(argsContainer) as T
        ParentPaidInterestInfoScreenDestination.NavArgs::class.java -> ParentPaidInterestInfoScreenDestination.argsFrom(argsContainer) as T
        DirectDepositUnderAgeBottomSheetDestination.NavArgs::class.java -> DirectDepositUnderAgeBottomSheetDestination.argsFrom(argsContainer) as T
        SpendAddMoneyBottomSheetDestination.NavArgs::class.java -> SpendAddMoneyBottomSheetDestination.argsFrom(argsContainer) as T
        AddSpendControlScreenDestination.NavArgs::class.java -> AddSpendControlScreenDestination.argsFrom(argsContainer) as T
        CreateSpendControlScreenDestination.NavArgs::class.java -> CreateSpendControlScreenDestination.argsFrom(argsContainer) as T
        SpendControlDetailsScreenDestination.NavArgs::class.java -> SpendControlDetailsScreenDestination.argsFrom(argsContainer) as T
        RemainingBalanceScreenDestination.NavArgs::class.java -> RemainingBalanceScreenDestination.argsFrom(argsContainer) as T
        SearchStoreScreenDestination.NavArgs::class.java -> SearchStoreScreenDestination.argsFrom(argsContainer) as T
        SpendDashboardScreenDestination.NavArgs::class.java -> SpendDashboardScreenDestination.argsFrom(argsContainer) as T
        DirectDepositScreenDestination.NavArgs::class.java -> DirectDepositScreenDestination.argsFrom(argsContainer) as T
        else -> error("Class $argsClass is not a navigation arguments class!")
    }
}
