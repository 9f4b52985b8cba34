package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList

/**
 * Renders four SDUiAccountBalanceKidView entries, passed positionally, in a VerticalList with id
 * "preview", listIsLoading false and a bare Modifier. The first entry has the "Activate your card
 * once it arrives" prompt, no amount and a trailing "ic_chevron_right" icon. The second shows
 * "$30.00" with no trailing icon. The third and fourth add a spending message paired with
 * "warning" and "$750.00", then "negative" and "$1,000.00". All four entries share the "Family
 * Cash Card" title, "ic_card" icon and "open_fcc" string, and each has a distinct first string.
 * This block backs lambda_3, which lambda_4 places in a ColorPreviewTable through
 * ComposableSingletonsSDUiAccountBalanceKidViewKt9.
 */
@Suppress("NonSkippableComposable", "PackageNaming", "ClassName", "ViewModelForwarding")
internal val ComposableSingletonsSDUiAccountBalanceKidViewKt8: @Composable ColumnScope.() -> Unit = {
    VerticalList(
        id = "preview",
        listIsLoading = false,
        components = listOf(
            SDUiAccountBalanceKidView(
                "root_family_cash_card_needs_activation",
                "Family Cash Card",
                "Activate your card once it arrives",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "ic_card",
                "ic_chevron_right",
                "open_fcc",
            ),
            SDUiAccountBalanceKidView(
                "root_family_cash_card_activated",
                "Family Cash Card",
                "Current balance",
                null,
                null,
                null,
                "$30.00",
                null,
                null,
                null,
                "ic_card",
                null,
                "open_fcc",
            ),
            SDUiAccountBalanceKidView(
                "root_family_cash_card_activated_75_threshold",
                "Family Cash Card",
                "Current balance",
                null,
                "Spending has reached 75%",
                "warning",
                "$750.00",
                null,
                null,
                null,
                "ic_card",
                null,
                "open_fcc",
            ),
            SDUiAccountBalanceKidView(
                "root_family_cash_card_activated_100_threshold",
                "Family Cash Card",
                "Current balance",
                null,
                "Spending has reached 100%",
                "negative",
                "$1,000.00",
                null,
                null,
                null,
                "ic_card",
                null,
                "open_fcc",
            ),
        )
    ).Ui(
        modifier = Modifier
    )
}
