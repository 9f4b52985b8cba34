/*
 * Lists analytic property keys, each of which maps through value() to a lowercase,
 * underscore-separated key, unlike the hyphenated event names.
 */
package me.greenlight.platform.refresh.segment

enum class AnalyticProperties {

    FUNDING_TYPE {
        override fun value(): String = "funding_type"
    },

    DURING_REGISTRATION {
        override fun value(): String = "during_registration"
    },

    CHORE_TYPE {
        override fun value(): String = "chore_type"
    },

    URL {
        override fun value(): String = "url"
    },

    ERROR {
        override fun value(): String = "error"
    },

    NAME {
        override fun value(): String = "name"
    };

    /**
     * Each constant must override this with its own key string.
     */
    abstract fun value(): String
}
