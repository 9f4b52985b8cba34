/*
 * Holds the fixed string tags that identify elements of the place alerts home screen in UI tests.
 * The tags are grouped into nested objects, one for the top bar and one for each section of the
 * screen. Every value begins with "PlaceAlerts:", so tests can find these elements by one shared
 * naming scheme.
 */
package me.greenlight.safety.placealerts.presentation.tags

object PlaceAlertsHomeTestTag {

    object TopBar {
        const val screenTitle = "PlaceAlerts:screenTitle"
        const val backButton = "PlaceAlerts:back_button"
    }

    object EmergencyAlertsSection {
        const val title = "PlaceAlerts:emergency_alerts_section_title"
        const val subtitle = "PlaceAlerts:emergency_alerts_section_subtitle"
        const val emergencyAlertsToggle = "PlaceAlerts:emergency_alerts_section_toggle"
    }

    object PublicPlacesSection {
        const val title = "PlaceAlerts:public_places_section_title"
        const val subtitle = "PlaceAlerts:public_places_section_subtitle"
        /**
         * The button and its label have separate tags, so a test can click the button or check its
         * text on its own.
         */
        const val publicPlaceAlertsButton = "PlaceAlerts:public_places_section_button"
        const val publicPlaceAlertsButtonText = "PlaceAlerts:public_places_section_button_text"
        /**
         * This caret tag differs from the caret tag in the list, so tests can tell the two carets
         * apart.
         */
        const val caret = "PlaceAlerts:public_places_section_caret"
    }

    object MyPlacesSection {
        const val title = "PlaceAlerts:my_places_section_title"
        const val subtitle = "PlaceAlerts:my_places_section_subtitle"
        const val addNewPlace = "PlaceAlerts:my_places_section_add_new_place"
    }

    object PlaceAlertsList {
        const val placeAlertsListView = "PlaceAlerts:alerts_list"
        /**
         * These item tags are shared by every row of the list.
         */
        const val iconTitleAddress = "PlaceAlerts:alerts_list_item_icon_title_address"
        const val avatar = "PlaceAlerts:alerts_list_item_avatar"
        const val caret = "PlaceAlerts:alerts_list_item_caret"
    }
}
