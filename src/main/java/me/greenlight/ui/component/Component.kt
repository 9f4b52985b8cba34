/*
 * Collects UI component singletons in one Component object, reachable as properties under
 * camelCase names and, for some, under their type names too; nested empty objects add further
 * names beneath Component.
 */
package me.greenlight.ui.component

import me.greenlight.ui.component.tab.Tab

object Component {
    /**
     * Set once, when Component is first initialized; it keeps pointing at that same singleton.
     */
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
    @get:JvmName("getScreenTitleObject")
    val ScreenTitle: ScreenTitle get() = me.greenlight.ui.component.ScreenTitle

    @get:JvmName("getRectangleShimmerItemObject")
    val RectangleShimmerItem: RectangleShimmerItem get() = me.greenlight.ui.component.RectangleShimmerItem

    /**
     * These getters have no backing field; the package-qualified name selects the top-level object
     * on each read.
     */
    @get:JvmName("getNotificationBannerObject")
    val NotificationBanner: NotificationBanner get() = me.greenlight.ui.component.NotificationBanner

    @get:JvmName("getTransactionObject")
    val Transaction: Transaction get() = me.greenlight.ui.component.Transaction

    @get:JvmName("getDropdownMenuObject")
    val DropdownMenu: DropdownMenu get() = me.greenlight.ui.component.DropdownMenu

    @get:JvmName("getOptionCardObject")
    val OptionCard: OptionCard get() = me.greenlight.ui.component.OptionCard

    @get:JvmName("getTabObject")
    val Tab: Tab get() = me.greenlight.ui.component.tab.Tab

    /**
     * Declares no members; it only supplies a name under Component.
     */
    object Error

    object ButtonGroup

    object Promo

    object QuickAction

    object SmartSuggestion

    object TextField

    object Accordion

    /**
     * Nests Close and Back one level deeper, e.g. Component.TopNavBar.Back.
     */
    object TopNavBar {
        object Close

        object Back
    }
}
