/*
 * Lists fixed amounts whose toString gives the bare number as text, plus two markers, OTHER and
 * EMPTY, that are not amounts.
 */
package com.drameza.ui.invest.view.cannedamounts

enum class CannedAmount {
    FIVE {
        override fun toString() = "5"
    },
    TEN {
        override fun toString() = "10"
    },
    FIFTEEN {
        override fun toString() = "15"
    },
    TWENTY {
        override fun toString() = "20"
    },
    TWENTY_FIVE {
        override fun toString() = "25"
    },
    FIFTY {
        override fun toString() = "50"
    },
    SEVENTY_FIVE {
        override fun toString() = "75"
    },
    ONE_HUNDRED {
        override fun toString() = "100"
    },
    ONE_HUNDRED_FIFTY {
        override fun toString() = "150"
    },
    TWO_HUNDRED {
        override fun toString() = "200"
    },
    /**
     * OTHER and EMPTY do not render as numbers, so callers cannot parse every value's string as a
     * number.
     */
    OTHER {
        override fun toString() = "OTHER"
    },
    EMPTY {
        override fun toString() = ""
    }
}
