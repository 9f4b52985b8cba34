/*
 * Holds four fixed composable lambdas that render the add-spend-control content in two states,
 * loading and populated data, each both alone and wrapped in Screen. The wrapped forms pass the
 * bare lambdas as Screen's content, so they reuse the same instances instead of building new ones.
 * The data state comes from a hard-coded UiState.Data, so no view model is involved.
 */
package me.greenlight.ssg.spend.control.add

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

/**
 * Each lambda is created once when the object is first accessed and is then shared by every
 * caller.
 */
internal object AddSpendControlScreenSingletons {
    val lambda1 = @Composable {
        Loading()
    }

    /**
     * Screen reads lambda1 when this body runs, so it shows the same loading content inside the
     * screen frame.
     */
    val lambda2 = @Composable {
        Screen(
            content = lambda1,
        )
    }

    /**
     * Renders Data with two sections: five suggested categories and one "Create your own" item.
     * uiEvent is null, so no event is pending. The trailing empty lambda is Data's second
     * positional argument and does nothing.
     */
    val lambda3 = @Composable {
        Data(
            data = AddSpendControlViewModel.UiState.Data(
                uiEvent = null,
                screenTitle = "Add Spend LocalStoreControl",
                sections = listOf(
                    AddSpendControlDTO.Section(
                        title = "Suggested categories",
                        items = listOf(
                            AddSpendControlDTO.Item(
                                text = "Grocery Stores",
                                icon = "ic_cart",
                                deeplink = "exampleapp://grocery",
                            ),
                            AddSpendControlDTO.Item(
                                text = "Gaming",
                                icon = "ic_gaming",
                                deeplink = "exampleapp://grocery",
                            ),
                            AddSpendControlDTO.Item(
                                text = "Restaurants",
                                icon = "ic_pizza",
                                deeplink = "exampleapp://grocery",
                            ),
                            AddSpendControlDTO.Item(
                                text = "Gas Stations",
                                icon = "ic_gas_station",
                                deeplink = "exampleapp://grocery",
                            ),
                            AddSpendControlDTO.Item(
                                text = "ATMs",
                                icon = "ic_atm",
                                deeplink = "exampleapp://grocery",
                            ),
                        ),
                    ),
                    AddSpendControlDTO.Section(
                        title = "Create your own",
                        items = listOf(
                            AddSpendControlDTO.Item(
                                text = "Add a specific store",
                                icon = "ic_store",
                                deeplink = "exampleapp://new-store",
                            ),
                        ),
                    ),
                ),
            ),
            {},
        )
    }

    /**
     * Mirrors lambda2 for the data state by passing lambda3 as Screen's content.
     */
    val lambda4 = @Composable {
        Screen(
            content = lambda3,
        )
    }
}
