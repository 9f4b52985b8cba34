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
