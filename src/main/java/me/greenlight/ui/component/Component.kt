package me.greenlight.ui.component

import me.greenlight.ui.component.tab.Tab

/**
 * Each property returns the named object itself, so Component.keypad and Keypad are the same
 * instance.
 */
object Component {
    val screenTitle: ScreenTitle = ScreenTitle

    val bottomNavBar: BottomNavBar = BottomNavBar

    val keypad: Keypad = Keypad

    val productCardWithCTA: ProductCardWithCTA = ProductCardWithCTA

    val personSelection: PersonSelection = PersonSelection

    val sectionEmptyState: SectionEmptyState = SectionEmptyState

    val optionCard: OptionCard = OptionCard

    val notificationBanner: NotificationBanner = NotificationBanner

    val transaction: Transaction = Transaction

    val rectangleShimmerItem: RectangleShimmerItem = RectangleShimmerItem

    val dropdownMenu: DropdownMenu = DropdownMenu

    val tab: Tab = Tab

    val infiniteStack: InfiniteStack = InfiniteStack

    /**
     * The same objects under their own names, for callers that write Component.ScreenTitle(...).
     */
    val ScreenTitle: ScreenTitle get() = me.greenlight.ui.component.ScreenTitle

    val RectangleShimmerItem: RectangleShimmerItem get() = me.greenlight.ui.component.RectangleShimmerItem

    val NotificationBanner: NotificationBanner get() = me.greenlight.ui.component.NotificationBanner

    val Transaction: Transaction get() = me.greenlight.ui.component.Transaction

    val DropdownMenu: DropdownMenu get() = me.greenlight.ui.component.DropdownMenu

    val OptionCard: OptionCard get() = me.greenlight.ui.component.OptionCard

    val Tab: Tab get() = me.greenlight.ui.component.tab.Tab

    /**
     * These nested objects declare no members; they are reached by qualified name, such as
     * Component.TopNavBar.Back.
     */
    object Error

    object ButtonGroup

    object Promo

    object QuickAction

    object SmartSuggestion

    object TextField

    object Accordion

    object TopNavBar {
        object Close

        object Back
    }
}
