/*
 * Maps each navigation-argument class to the destination object that can decode it. Callers fetch
 * typed arguments with navArgs<T>() from either a SavedStateHandle or a NavBackStackEntry. The two
 * reified extensions pass T's Class into the matching non-inline function. That function compares
 * the Class against eight known argument classes and calls argsFrom on the paired destination.
 * Both functions list the same eight pairs, so a new screen with arguments needs a branch in each.
 */
package me.greenlight.fundingsources.ui

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import me.greenlight.fundingsources.ui.add.debit.billingaddress.BillingAddressScreenArgs
import me.greenlight.fundingsources.ui.add.funds.AddFundsScreenArgs
import me.greenlight.fundingsources.ui.add.linkfundingsource.LinkFundingSourceScreenArgs
import me.greenlight.fundingsources.ui.add.manualbank.AddManualBankScreenNavArgs
import me.greenlight.fundingsources.ui.destinations.AddFundsScreenDestination
import me.greenlight.fundingsources.ui.destinations.AddManualBankScreenDestination
import me.greenlight.fundingsources.ui.destinations.BillingAddressScreenDestination
import me.greenlight.fundingsources.ui.destinations.DebitExpirationScreenDestination
import me.greenlight.fundingsources.ui.destinations.FundingSourceDetailsScreenDestination
import me.greenlight.fundingsources.ui.destinations.LinkFundingSourceScreenDestination
import me.greenlight.fundingsources.ui.destinations.VerifyDebitCardScreenDestination
import me.greenlight.fundingsources.ui.destinations.VerifyFundingSourceScreenDestination
import me.greenlight.fundingsources.ui.details.DetailsScreenNavArgs
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationScreenNavArgs
import me.greenlight.fundingsources.ui.verifyDebitCard.VerifyDebitCardScreenArgs
import me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceScreenArgs

/**
 * Reified T lets T::class.java be read at the call site. For example,
 * handle.navArgs<AddFundsScreenArgs>() resolves to AddFundsScreenDestination.argsFrom(handle).
 */
inline fun <reified T : Any> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)
inline fun <reified T : Any> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

/**
 * Matching is by exact Class equality, so a subclass of one of these argument classes falls
 * through to the error branch.
 */
fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T = when (argsClass) {
    BillingAddressScreenArgs::class.java -> {
        BillingAddressScreenDestination.argsFrom(argsContainer)
    }
    AddFundsScreenArgs::class.java -> {
        AddFundsScreenDestination.argsFrom(argsContainer)
    }
    LinkFundingSourceScreenArgs::class.java -> {
        LinkFundingSourceScreenDestination.argsFrom(argsContainer)
    }
    AddManualBankScreenNavArgs::class.java -> {
        AddManualBankScreenDestination.argsFrom(argsContainer)
    }
    DetailsScreenNavArgs::class.java -> {
        FundingSourceDetailsScreenDestination.argsFrom(argsContainer)
    }
    DebitExpirationScreenNavArgs::class.java -> {
        DebitExpirationScreenDestination.argsFrom(argsContainer)
    }
    VerifyDebitCardScreenArgs::class.java -> {
        VerifyDebitCardScreenDestination.argsFrom(argsContainer)
    }
    VerifyFundingSourceScreenArgs::class.java -> {
        VerifyFundingSourceScreenDestination.argsFrom(argsContainer)
    }
    else -> {
        // An unlisted class is not caught at compile time. It throws IllegalStateException when
        // navArgs is called.
        error("Class $argsClass is not a navigation arguments class!")
    }
} as T

/**
 * Same table as above, but it reads arguments from a back-stack entry instead of a
 * SavedStateHandle.
 */
fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T = when (argsClass) {
    BillingAddressScreenArgs::class.java -> {
        BillingAddressScreenDestination.argsFrom(argsContainer)
    }
    AddFundsScreenArgs::class.java -> {
        AddFundsScreenDestination.argsFrom(argsContainer)
    }
    LinkFundingSourceScreenArgs::class.java -> {
        LinkFundingSourceScreenDestination.argsFrom(argsContainer)
    }
    AddManualBankScreenNavArgs::class.java -> {
        AddManualBankScreenDestination.argsFrom(argsContainer)
    }
    DetailsScreenNavArgs::class.java -> {
        FundingSourceDetailsScreenDestination.argsFrom(argsContainer)
    }
    DebitExpirationScreenNavArgs::class.java -> {
        DebitExpirationScreenDestination.argsFrom(argsContainer)
    }
    VerifyDebitCardScreenArgs::class.java -> {
        VerifyDebitCardScreenDestination.argsFrom(argsContainer)
    }
    VerifyFundingSourceScreenArgs::class.java -> {
        VerifyFundingSourceScreenDestination.argsFrom(argsContainer)
    }
    else -> {
        error("Class $argsClass is not a navigation arguments class!")
    }
} as T
