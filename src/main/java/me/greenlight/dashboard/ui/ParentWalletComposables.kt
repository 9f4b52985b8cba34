/*
 * Holds composable lambdas that render parent-wallet components with fixed sample text, a "$23.15"
 * amount and empty callbacks. Four call ParentWallet variants directly with positional arguments
 * and 16.dp padding. Two wrap a single SDUiParentWalletAutofunding item in a VerticalList or
 * HorizontalList container and render it through Ui. No state is shared and no call order is
 * needed, because each lambda builds its arguments anew every time it composes.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.dashboard.sdui.SDUiParentWalletAutofunding
import me.greenlight.sdui.component.standard.containers.HorizontalList
import me.greenlight.sdui.component.standard.containers.VerticalList

/**
 * Passes two empty lambdas as its trailing callbacks, so any interaction does nothing.
 */
internal val ParentWalletSimple: @Composable () -> Unit = {
    ParentWallet.Simple(
        "Parent's Wallet",
        "$23.15",
        "Add $",
        Modifier.padding(16.dp),
        null,
        {},
        {}
    )
}

/**
 * Takes one more null and one more empty callback than Simple, all given by position.
 */
internal val ParentWalletWithOptions: @Composable () -> Unit = {
    ParentWallet.WithOptions(
        "Parent's Wallet",
        "$23.15",
        "Add $",
        Modifier.padding(16.dp),
        null,
        null,
        {},
        {},
        {}
    )
}

internal val ParentWalletAutoFunding: @Composable () -> Unit = {
    ParentWallet.AutoFunding(
        "Parent's Wallet",
        "$23.15",
        "Add $",
        null,
        "Set up autofunding",
        "Ensure you have money available whenever you need it",
        Modifier.padding(16.dp),
        {},
        {},
        {}
    )
}

/**
 * Adds a second null and a fourth empty callback to the AutoFunding argument set.
 */
internal val ParentWalletAutoFundingWithOptions: @Composable () -> Unit = {
    ParentWallet.AutoFundingWithOptions(
        "Parent's Wallet",
        "$23.15",
        "Add $",
        null,
        null,
        "Set up autofunding",
        "Ensure you have money available whenever you need it",
        Modifier.padding(16.dp),
        {},
        {},
        {},
        {}
    )
}

/**
 * Renders through the container's Ui with a bare Modifier, and the same "cta123" string fills all
 * three trailing slots.
 */
internal val ParentWalletVerticalList: @Composable () -> Unit = {
    VerticalList(
        "a_list",
        false,
        listOf(
            SDUiParentWalletAutofunding(
                "parentWallet123",
                "Parent's Wallet",
                "$23.15",
                "Set up autofunding",
                "Ensure you have money",
                "Add $",
                null,
                "cta123",
                "cta123",
                "cta123",
            )
        )
    ).Ui(Modifier)
}

/**
 * Differs from the vertical sample only in container type, id, a true second argument and a longer
 * subtitle.
 */
internal val ParentWalletHorizontalList: @Composable () -> Unit = {
    HorizontalList(
        "a_carousel",
        true,
        listOf(
            SDUiParentWalletAutofunding(
                "parentWallet123",
                "Parent's Wallet",
                "$23.15",
                "Set up autofunding",
                "Ensure you have money available whenever you need it",
                "Add $",
                null,
                "cta123",
                "cta123",
                "cta123",
            )
        )
    ).Ui(Modifier)
}
