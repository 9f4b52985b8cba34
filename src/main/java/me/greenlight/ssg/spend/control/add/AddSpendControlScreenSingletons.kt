package me.greenlight.ssg.spend.control.add

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

/**
 * Each lambda is built once when this object initializes, so every caller shares the same
 * instance.
 */
internal object AddSpendControlScreenSingletons {
    val lambda1 = @Composable {
        Loading()
    }

    /**
     * lambda1 must stay declared above this one: object properties initialize in source order, and
     * a later one would still be null here.
     */
    val lambda2 = @Composable {
        Screen(
            content = lambda1,
        )
    }

    val lambda3 = @Composable {
        // Fixed sample data: all five suggested categories share the grocery target, and only the
        // custom-store item differs. The trailing {} is passed positionally and does nothing.
        Data(
            uiState = AddSpendControlViewModel.UiState.Data(
                illustrationId = null,
                title = "Add Spend LocalStoreControl",
                categories = listOf(
                    AddSpendControlDTO.Section(
                        name = "Suggested categories",
                        items = listOf(
                            AddSpendControlDTO.Item(
                                name = "Grocery Stores",
                                iconId = "ic_cart",
                                target = "exampleapp://grocery",
                            ),
                            AddSpendControlDTO.Item(
                                name = "Gaming",
                                iconId = "ic_gaming",
                                target = "exampleapp://grocery",
                            ),
                            AddSpendControlDTO.Item(
                                name = "Restaurants",
                                iconId = "ic_pizza",
                                target = "exampleapp://grocery",
                            ),
                            AddSpendControlDTO.Item(
                                name = "Gas Stations",
                                iconId = "ic_gas_station",
                                target = "exampleapp://grocery",
                            ),
                            AddSpendControlDTO.Item(
                                name = "ATMs",
                                iconId = "ic_atm",
                                target = "exampleapp://grocery",
                            ),
                        ),
                    ),
                    AddSpendControlDTO.Section(
                        name = "Create your own",
                        items = listOf(
                            AddSpendControlDTO.Item(
                                name = "Add a specific store",
                                iconId = "ic_store",
                                target = "exampleapp://new-store",
                            ),
                        ),
                    ),
                ),
            ),
            {},
        )
    }

    /**
     * Same ordering rule: lambda3 must be declared before this.
     */
    val lambda4 = @Composable {
        Screen(
            content = lambda3,
        )
    }
}
