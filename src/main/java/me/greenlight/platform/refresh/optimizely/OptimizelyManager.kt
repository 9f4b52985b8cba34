/*
 * Collects the string identifiers used with Optimizely: feature keys, variable keys and values,
 * two key names, and attribute names. Feature maps each enum constant to its key through an
 * overridden toString, so callers must use toString() and not name to get that key. The nested
 * objects hold only compile-time constants, with no state or behaviour.
 */
package me.greenlight.platform.refresh.optimizely

class OptimizelyManager {
    /**
     * The key for each constant is its toString() result, which differs from name in case and
     * wording; for example, MARS_SHOW_CUSTOM_CARD_PRICE yields mars_showCustomCardPrice.
     */
    @Deprecated("Do not add any new experiments to this enum class anymore. Any new experiments" +
            " need to be added to their domain-specific registrars")
    enum class Feature {
        MARS_SHOW_CUSTOM_CARD_PRICE {
            override fun toString(): String {
                return "mars_showCustomCardPrice"
            }
        },
        MARS_INSTANT_CARD_PROVISIONING {
            override fun toString(): String {
                return "mars_instantcardprovisioning"
            }
        },
        ATHENA_BRAZE_ELO_CAROUSEL {
            override fun toString(): String {
                return "athena_brazeEloCarousel"
            }
        },
        LOLEK_ENABLE_PROFILE_DASHBOARD_MODULE {
            override fun toString(): String {
                return "lolek_enableProfileDashboardModule"
            }
        },
        ACQUISITION_FIRE_TEEN_END_OF_REG_EXPERIENCE {
            override fun toString(): String {
                return "acquisitionfire_teenEndofRegExperience"
            }
        },
        ATHENA_FIRST_APP_OPEN {
            override fun toString(): String {
                return "athena_firstAppOpenMobile"
            }
        },
        /**
         * The three INVEST_REWARDS keys share the grex_stock_rewards prefix and do not follow
         * their constant names, so match on toString() only.
         */
        INVEST_REWARDS_NEW_USER {
            override fun toString(): String {
                return "grex_stock_rewards_promo_campaign"
            }
        },
        INVEST_REWARDS_CORE {
            override fun toString(): String {
                return "grex_stock_rewards_campaign"
            }
        },
        INVEST_REWARDS_MAX_OR_INFINITY {
            override fun toString(): String {
                return "grex_stock_rewards_max_or_infinity_campaign"
            }
        }
    }

    /**
     * Constant names and values can differ; for example, HEADING holds mobile_settings_heading and
     * SHOW_NEW_RECOMMENDED_FUND_TILE holds showNewTile.
     */
    object VariableKey {
        const val SHOW_PARENT_NEW_BUTTON = "showParentNewButton"
        const val PARENT_MESSAGE = "parentMessage"
        const val TEEN_MESSAGE = "teenMessage"
        const val BUTTON_TEXT = "buttonText"
        const val HEADING = "mobile_settings_heading"
        const val REFER_BUTTON = "mobile_refer_button_text"
        const val SHOW_NEW_RECOMMENDED_FUND_TILE = "showNewTile"
        const val SETTINGS_HEADING = "settingsHeading"
        const val DEFAULT_TAB = "defaultTab"
        const val SHOW_PROP_INTRO_SCREEN = "showPropIntroScreen"
        const val VERSION = "version"
        const val FLOW = "flow"
        const val SHOW_RETAIL_VALUE = "showRetailValue"
    }

    /**
     * Exact lowercase strings to compare against returned values, with the variations numbered one
     * to four.
     */
    object VariableValue {
        const val CANCEL = "cancel"
        const val PAUSE = "pause"
        const val CONTROL = "control"
        const val DEFAULT = "default"
        const val VARIATION_ONE = "variation_1"
        const val VARIATION_TWO = "variation_2"
        const val VARIATION_THREE = "variation_3"
        const val VARIATION_FOUR = "variation_4"
    }

    /**
     * Key strings for a feature key and a variation name.
     */
    object ConstantKeys {
        const val FEATURE_KEY = "feature_key"
        const val VARIATION_NAME = "variation_name"
    }

    /**
     * Each name uses the attributes[...] form except ANONYMOUS_ID, which is a bare key.
     */
    object Attributes {
        const val LAST_REGISTER_STEP_DATE = "attributes[lastRegisterStepDate]"
        const val APP_OS = "attributes[appOs]"
        const val API_VERSION = "attributes[apiVersion]"
        const val USER_ID = "attributes[userId]"
        const val ANONYMOUS_ID = "anonymousId"
        const val DEVICE_AGENT = "attributes[mobileUserAgent]"
        const val DEVICE_OS = "attributes[osVersion]"
        const val PLAN_NAME = "attributes[planName]"
        const val ROLE = "attributes[role]"
        const val HAS_SET_DEBIT_CARD_PIN = "attributes[hasSetDebitCardPin]"
    }
}
