/*
 * Holds the analytics strings for the safety module, grouped into nested objects. Event holds
 * event names, Property holds the keys of event property maps, and the other objects hold values
 * for those keys. Everything is a compile-time constant, so call sites such as HubAnalytics and
 * roleViewed inline the text, and only the exact string matters downstream. Several values repeat
 * across objects, so renaming one copy leaves the others unchanged.
 */
package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object SafetyAnalytics {

    /**
     * Event names keep their spaces and capitals. SAFETY_FEATURE_VIEWED and CTA_TAPPED hold the
     * same strings as the matching SafetyEvent entries, and HubAnalytics logs CTA_TAPPED from
     * here.
     */
    object Event {
        const val SAFETY_FEATURE_VIEWED = "Safety feature Viewed"
        const val EXPERIMENT_DECIDED = "Experiment Decided"
        const val CTA_TAPPED = "CTA Tapped"
    }

    /**
     * These are the keys of the property map passed with an event. HubAnalytics always sets
     * EVENT_ID, LOCATION, CTA_NAME and TIMESTAMP, and sets SAFETY_SESSION_ID, VIEWED_USER_ID and
     * CARD_TYPE only when non-null.
     */
    object Property {
        const val COMPONENT = "component"
        const val LOCATION = "location"
        const val ACTION = "action"
        const val ACTION_NAME = "action_name"
        const val CD_STATUS = "cd_status"
        const val FLS_STATUS = "fls_status"
        const val DR_STATUS = "dr_status"
        const val SOS_STATUS = "sos_status"
        const val DVP_STATUS = "dvp_status"
        const val USER_ID = "user_id"
        const val RESULT = "result"
        const val ROLE_VIEWED = "role_viewed"
        const val ROLE = "role"
        const val NEW_STATE = "new_state"
        const val TAB = "tab"
        const val TIMESTAMP = "timestamp"
        const val SAFETY_SESSION_ID = "safety_session_id"
        const val VIEWED_USER_ID = "viewed_user_id"
        const val CARD_TYPE = "card_type"
        const val CTA_NAME = "cta_name"
        const val SAFETY_ACTION = "safety_action"
        const val GROUP = "group"
        const val VERSION = "version"
        const val FEATURE = "feature"
        const val CTA_TYPE = "cta_type"

        const val ORIGINAL_PLAN = "original_plan"

        const val PAGE = "page"
        const val TYPE = "type"
        const val FEATURE_KEY = "feature_key"
        const val END_DATE = "end_date"
        const val OVERWRITE_KID_ACTION = "overwrite_kid_action"
        const val VIEWED_USER = "viewed_user"
        const val VIEWED_USER_DR_STATUS = "viewed_user_dr_status"
        const val VIEWED_USER_FLS_STATUS = "viewed_user_fls_status"
        const val TRIP_SCORE = "trip_score"

        const val PRODUCT = "product"
        const val FILTER_NAME = "filter_name"

        const val START_DATE = "start_date"
        const val KIDS_FLS_STATUS = "kids_fls_status"

        const val EVENT_ID = "event_id"
        const val KIDS_DR_STATUS = "kids_dr_status"
        const val NEW_DVP_STATUS = "new_dvp_status"

        const val VARIATION = "variation"
        const val USER_FIRST_NAME = "user_first_name"
        const val VARIATION_NAME = "variation_name"

        const val REFERRER = "referrer"
    }

    /**
     * DRIVING_REPORTS here holds the same string as CommonValues.DRIVING_REPORTS, two names for
     * one value.
     */
    object Value {
        const val DRIVING_REPORTS = "driving_reports"
        const val DR_DRIVING_REPORTS_PARENTS = "dr_driving_reports_parents"
        const val DR_DRIVING_REPORT_KIDS = "dr_driving_reports_kids"
        const val DR_REAL_TIME_ALERTS = "dr_realtime_alerts"
        const val DR_CRASH_DETECTION = "dr_crash_detection"
        const val CD_DR_CONSOLIDATED = "cd_dr_consolidated"
        const val SAFETY_PAGE = "safety_page"
        const val SAFETY_HUB = "safety_hub"
    }

    object SafetyHubV3Values {
        const val SAFETY_HUB_TAB = "safety_hub_tab"
        const val VERSION = "2024q1"
    }

    /**
     * Holds values shared across screens: entry sources, tab names, role viewed strings and trip
     * filter names.
     */
    object CommonValues {
        const val TRIP_NOTIFICATION = "trip_notification"
        const val EXTERNAL_DEEPLINK = "external_deeplink"
        const val OWN_TAB = "own_tab"
        const val CHILD_TAB = "child_tab"
        const val FAMILY_TAB = "family_tab"
        const val ROLE_VIEWED_SELF = "self"
        /**
         * Role.roleViewed returns this for approvers, so the role viewed property tells them apart
         * from the plain approver role value.
         */
        const val ROLE_VIEWED_APPROVER = "additional_approver"
        const val SWIPE = "swipe"
        const val TRIP_FILTER = "trip_filter"
        const val TRIPS_TO_REVIEW = "trips_to_review"
        const val UNSAFE_TRIPS = "unsafe_trips"
        const val DRIVING_REPORTS = "driving_reports"
        const val ALL_TRIPS = "all_trips"
    }

    /**
     * Holds values for map interactions. The string for PARENT_VIEW_CHILD_DASH spells views,
     * unlike the constant name.
     */
    object MapValues {
        const val FAMILY_MAP_INTERACTION = "family_map_interaction"
        const val PARENT_VIEW_CHILD_DASH = "parent_views_child_dash"
        const val CHILD_MAP_WIDGET_INTERACTION = "child_map_widget_interaction"
    }
    /**
     * Each trip tap value encodes both the tab and whether a filter or a trip was tapped, for
     * example YOU_TAB_TRIP_TAP versus YOU_TAB_FILTER_TAP.
     */
    object TripValues {
        const val CHILD_FILTER_TAP = "child_filter_tap"
        const val CHILD_TAB_FILTER_TAP = "child_tab_filter_tap"
        const val CHILD_TAB_TRIP_TAP = "child_tab_trip_tap"
        const val CHILD_TRIP_TAP = "child_trip_tap"
        const val FAMILY_TRIP_FILTER_TAP = "family_trip_filter_tap"
        const val FAMILY_TRIP_TAP = "family_trip_tap"
        const val YOU_TAB_FILTER_TAP = "you_tab_filter_tap"
        const val YOU_TAB_TRIP_TAP = "you_tab_trip_tap"
        const val TRIP = "trip"
    }

    /**
     * The first group names trip detail screens and sections; the group below names kinds of
     * driving events.
     */
    object TripDetailValues {
        const val DR_INFO_FLYUP = "dr_info_flyup"
        const val DRIVING_REPORTS_MAIN = "driving_reports_main"
        const val TRIP_CAROUSEL = "carousel"
        const val TRIP_DETAILS = "trip_details"
        const val TRIP_ROUTE = "trip_route"
        const val TRIP_TIMELINE = "trip_timeline"
        /**
         * Holds the same string as Property.SAFETY_ACTION, used here as a value rather than a key.
         */
        const val SAFETY_ACTION = "safety_action"
        const val ALL_UNSAFE_TRIPS = "all_unsafe_trips"

        const val SPEEDING_HIGH = "speeding_high"
        const val SPEEDING_LOW = "speeding_low"
        const val ACCELERATING = "accelerating"
        const val HARD_BRAKE = "hard_brake"
        const val HARD_TURN = "hard_turn"
        const val PHONE_INTERACTION = "phone_interaction"
        const val CRASH = "crash"
    }

    /**
     * Holds promotion values for the card, the page and its CTA, the confirmation page and its
     * CTA, and the safety hub entry.
     */
    object InfinityPromoValues {
        const val INFINITY_PROMO_CARD = "infinity_promo_card"
        const val INFINITY_THREE_MONTHS_PROMO = "infinity_3_month_promo_Q1_2024"
        const val INFINITY_PROMO_PAGE = "infinity_promo_page"
        const val INFINITY_PROMO_PAGE_CTA = "infinity_promo_page_cta"
        const val INFINITY_PROMO_CONFIRMATION_PAGE = "infinity_promo_confirmation_page"
        const val INFINITY_PROMO_CONFIRMATION_CTA = "infinity_promo_confirmation_cta"
        const val INFINITY_PROMO_SAFETY_HUB = "infinity_promo_safety_hub"
    }

    /**
     * APPROVER, CHILD, FAMILY and PARENT match the role strings used by AnalyticsExtensions and
     * FamilyMapRole, so the two sets stay in step only if they are changed together.
     */
    object InActiveFeaturesValues {
        const val APPROVER = "approver"
        const val CHILD = "child"
        const val FAMILY = "family"
        const val PARENT = "parent"
        const val YOU = "you"
        const val COLLAPSED = "collapsed"
        const val EXPANDED = "expanded"
        const val INACTIVE_FEATURES_TITLE = "inactive_features_title"
        const val INACTIVE_FEATURES_INFO = "inactive_features_info"
        const val INACTIVE_FEATURES_CTA = "inactive_features_cta"
        const val ACTIVATE = "activate"
        const val REMIND = "remind"
        const val ADD_PHONE_NUMBER = "add_phone_number"
        const val BOTTOM_SHEET = "bottom_sheet"
        const val PULL = "pull"
    }
}
