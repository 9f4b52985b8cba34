/*
 * Maps a requested navigation-arguments class to the destination that knows how to read it, from
 * either a SavedStateHandle (view models) or a NavBackStackEntry (composables). The reified
 * extensions only capture the class and forward it to the matching dispatcher. Each dispatcher
 * then calls that destination's argsFrom and casts the result to T. Both dispatchers hold the same
 * fourteen pairs, so adding an arguments type means adding a branch to each. An unlisted class
 * ends in IllegalStateException.
 */
package me.greenlight.movemoney

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import me.greenlight.movemoney.destinations.ItemSelectionScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.MoveMoneyScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneyScreenDestination
import me.greenlight.movemoney.destinations.RequestMoneySelectAccountScreenDestination
import me.greenlight.movemoney.destinations.RequestReviewAddNoteScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.SendMoneyScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyAddNoteScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyAddPictureScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneyScreenDestination
import me.greenlight.movemoney.destinations.TransferMoneySelectAccountScreenDestination
import me.greenlight.movemoney.ui.enteramount.EnterAmountScreenArgs
import me.greenlight.movemoney.ui.picture.AddPictureScreenNavArgs
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreenNavArgs
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionScreenNavArgs
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountScreenNavArgs

/**
 * Reified T lets a caller write handle.navArgs<SendMoneyScreenDestination.NavArgs>() and have
 * T::class.java chosen for it.
 */
inline fun <reified T : Any> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * Same shortcut for a back stack entry, routed to the NavBackStackEntry dispatcher.
 */
inline fun <reified T : Any> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * The when matches by Class equality, so only the exact listed class matches. A subclass of an
 * arguments type falls through to the else branch.
 */
fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    // The cast to T is unchecked because of erasure. If a branch paired a class with the wrong
    // destination, the ClassCastException would surface at the caller's use of the result, not
    // here.
    @Suppress("UNCHECKED_CAST")
    return when (argsClass) {
        // Shared argument types are bound to a single destination. For example,
        // EnterAmountScreenArgs is always parsed by the transfer enter-amount destination, and
        // SelectAccountScreenNavArgs by the request-money select-account destination.
        EnterAmountScreenArgs::class.java -> {
            TransferMoneyEnterAmountScreenDestination.argsFrom(argsContainer) as T
        }

        SelectAccountScreenNavArgs::class.java -> {
            RequestMoneySelectAccountScreenDestination.argsFrom(argsContainer) as T
        }

        // Each destination's own nested NavArgs type maps back to that same destination.
        MoveMoneyAddNoteScreenDestination.NavArgs::class.java -> {
            MoveMoneyAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        AddPictureScreenNavArgs::class.java -> {
            TransferMoneyAddPictureScreenDestination.argsFrom(argsContainer) as T
        }

        MoveMoneyScreenDestination.NavArgs::class.java -> {
            MoveMoneyScreenDestination.argsFrom(argsContainer) as T
        }

        SendMoneyAddNoteScreenDestination.NavArgs::class.java -> {
            SendMoneyAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        SendMoneyScreenDestination.NavArgs::class.java -> {
            SendMoneyScreenDestination.argsFrom(argsContainer) as T
        }

        RequestMoneyAddNoteScreenDestination.NavArgs::class.java -> {
            RequestMoneyAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        RequestMoneyScreenDestination.NavArgs::class.java -> {
            RequestMoneyScreenDestination.argsFrom(argsContainer) as T
        }

        // ItemSelectionScreenNavArgs and SelectTransferAccountScreenNavArgs below are standalone
        // types, so each needs its own explicit destination here.
        ItemSelectionScreenNavArgs::class.java -> {
            ItemSelectionScreenDestination.argsFrom(argsContainer) as T
        }

        RequestReviewAddNoteScreenDestination.NavArgs::class.java -> {
            RequestReviewAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        TransferMoneyAddNoteScreenDestination.NavArgs::class.java -> {
            TransferMoneyAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        SelectTransferAccountScreenNavArgs::class.java -> {
            TransferMoneySelectAccountScreenDestination.argsFrom(argsContainer) as T
        }

        TransferMoneyScreenDestination.NavArgs::class.java -> {
            TransferMoneyScreenDestination.argsFrom(argsContainer) as T
        }

        else -> {
            // Reached for any class without a branch, including subclasses of listed types. Throws
            // IllegalStateException naming the class.
            error("Class $argsClass is not a navigation arguments class!")
        }
    }
}

/**
 * Mirror of the SavedStateHandle dispatcher with the same class-to-destination pairs. Only the
 * container type passed to argsFrom differs, so a pair changed in one must be changed in the
 * other.
 */
fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    @Suppress("UNCHECKED_CAST")
    return when (argsClass) {
        // Must name the same destination as the SavedStateHandle branch, or the same screen would
        // read its arguments differently depending on the container.
        EnterAmountScreenArgs::class.java -> {
            TransferMoneyEnterAmountScreenDestination.argsFrom(argsContainer) as T
        }

        SelectAccountScreenNavArgs::class.java -> {
            RequestMoneySelectAccountScreenDestination.argsFrom(argsContainer) as T
        }

        MoveMoneyAddNoteScreenDestination.NavArgs::class.java -> {
            MoveMoneyAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        AddPictureScreenNavArgs::class.java -> {
            TransferMoneyAddPictureScreenDestination.argsFrom(argsContainer) as T
        }

        MoveMoneyScreenDestination.NavArgs::class.java -> {
            MoveMoneyScreenDestination.argsFrom(argsContainer) as T
        }

        SendMoneyAddNoteScreenDestination.NavArgs::class.java -> {
            SendMoneyAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        SendMoneyScreenDestination.NavArgs::class.java -> {
            SendMoneyScreenDestination.argsFrom(argsContainer) as T
        }

        RequestMoneyAddNoteScreenDestination.NavArgs::class.java -> {
            RequestMoneyAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        RequestMoneyScreenDestination.NavArgs::class.java -> {
            RequestMoneyScreenDestination.argsFrom(argsContainer) as T
        }

        ItemSelectionScreenNavArgs::class.java -> {
            ItemSelectionScreenDestination.argsFrom(argsContainer) as T
        }

        RequestReviewAddNoteScreenDestination.NavArgs::class.java -> {
            RequestReviewAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        TransferMoneyAddNoteScreenDestination.NavArgs::class.java -> {
            TransferMoneyAddNoteScreenDestination.argsFrom(argsContainer) as T
        }

        SelectTransferAccountScreenNavArgs::class.java -> {
            TransferMoneySelectAccountScreenDestination.argsFrom(argsContainer) as T
        }

        TransferMoneyScreenDestination.NavArgs::class.java -> {
            TransferMoneyScreenDestination.argsFrom(argsContainer) as T
        }

        else -> {
            // Same failure as the SavedStateHandle version for any class that is not listed.
            error("Class $argsClass is not a navigation arguments class!")
        }
    }
}
