/*
 * Lists preset amounts whose toString gives the bare number, such as FIVE printing 5, plus OTHER,
 * which prints its own name, and EMPTY, which prints nothing.
 */
package com.drameza.ui.view.cannedamounts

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
    OTHER {
        override fun toString() = "OTHER"
    },
    /**
     * CannedAmountsView sends this right after OTHER when its sixth box is tapped.
     */
    EMPTY {
        override fun toString() = ""
    }
}
