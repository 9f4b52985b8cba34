/*
 * Holds the title, subtitle, display switches and buttons for the add-card screen, read from JSON
 * through Gson by the snake_case key named on each property.
 */
package me.greenlight.google.p11

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key left out of the JSON keeps the value written here.
 */
data class UIConfiguration(
    @SerializedName("title")
    val title: String = "Add a card to Google Wallet",
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("show_fly_up")
    val showFlyUp: Boolean = false,
    @SerializedName("show_eligible_list")
    val showEligibleList: Boolean = false,
    @SerializedName("add_button")
    val addButton: AddButton = AddButton(),
    @SerializedName("close_button")
    val closeButton: CloseButton = CloseButton(),
    @SerializedName("call_support_button")
    val callSupportButton: CallSupportButton = CallSupportButton()
)
