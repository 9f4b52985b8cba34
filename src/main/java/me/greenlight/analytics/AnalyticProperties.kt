/*
 * Enumerates analytics property keys, each returning a fixed snake_case string from value().
 */
package me.greenlight.analytics

enum class AnalyticProperties {
    DURING_REGISTRATION {
        override fun value() = "during_registration"
    },
    CHORE_TYPE {
        override fun value(): String = "chore_type"
    };

    abstract fun value(): String
}
