package me.greenlight.ssg.spend.control.add

/**
 * Sample add-spend-control screen data for previews: five suggested categories and the custom
 * store entry.
 */
internal object AddSpendControlDTOPreview {
    fun dataState(): AddSpendControlViewModel.UiState.Data = AddSpendControlViewModel.UiState.Data(
        uiEvent = null,
        screenTitle = "Add Spend Control",
        sections = listOf(
            AddSpendControlDTO.Section(
                title = "Suggested categories",
                items = listOf(
                    AddSpendControlDTO.Item(text = "Grocery Stores", icon = "ic_cart", deeplink = "exampleapp://grocery"),
                    AddSpendControlDTO.Item(text = "Gaming", icon = "ic_gaming", deeplink = "exampleapp://grocery"),
                    AddSpendControlDTO.Item(text = "Restaurants", icon = "ic_pizza", deeplink = "exampleapp://grocery"),
                    AddSpendControlDTO.Item(text = "Gas Stations", icon = "ic_gas_station", deeplink = "exampleapp://grocery"),
                    AddSpendControlDTO.Item(text = "ATMs", icon = "ic_atm", deeplink = "exampleapp://grocery"),
                ),
            ),
            AddSpendControlDTO.Section(
                title = "Create your own",
                items = listOf(
                    AddSpendControlDTO.Item(text = "Add a specific store", icon = "ic_store", deeplink = "exampleapp://new-store"),
                ),
            ),
        ),
    )
}
