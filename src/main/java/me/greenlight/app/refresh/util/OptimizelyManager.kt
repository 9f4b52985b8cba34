/*
 * Holds string constants for remote feature flags, their variables and variable values, and
 * tracked events. Each enum constant overrides toString, so turning it into text gives its string
 * key rather than the constant's name.
 */
package me.greenlight.app.refresh.util

class OptimizelyManager {

    object VariableKey {
        const val VERSION = "version"
        const val CUSTOM_CARD_PRICE = "customCardPrice"
    }

    object VariableValue {
        const val DEFAULT = "default"
        const val VERSION_ONE = "version_1"
        const val VERSION_TWO = "version_2"
    }

    /**
     * Each flag key differs from its constant's name in case and wording, so callers must pass
     * toString() or a string template, never name.
     */
    enum class Feature {
        VENUS_ENABLE_WEBREG_IN_APPS {
            override fun toString(): String {
                return "venus_enableWebregInApps"
            }
        },
        MARS_ENABLE_EXTOLE_WEBVIEW {
            override fun toString(): String {
                return "mars_enableExtoleWebview"
            }
        },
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
        MERCURY_WELCOME_TO_INVEST_SCREEN {
            override fun toString(): String {
                return "mercury_welcomeToInvestScreen"
            }
        },
        TERRA_IN_APP_CANCEL_FLOW {
            override fun toString(): String {
                return "terra_inAppCancelFlow"
            }
        },
        SYNCHRONOUS_PRESENTER {
            override fun toString(): String {
                return "android_architecture_synchronized_presenter"
            }
        }
    }

    /**
     * Event names contain spaces and capitals, so only toString gives the exact name.
     */
    enum class Event {
        CUSTOM_CARD_ORDER_COMPLETED {
            override fun toString(): String {
                return "Custom Card Order Completed"
            }
        }
    }
}
