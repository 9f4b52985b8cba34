/*
 * Holds fixed auto-funding values exposed through companion getters: a load amount and minimum
 * debit load of 20, and a load threshold of 40.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import java.math.BigDecimal

class AutoFundingDefaults  {

    companion object {
        /**
         * Built from an Int, so the value is exact with scale zero.
         */
        private val LOAD_AMOUNT = BigDecimal(20)
        private val MIN_DEBIT_LOAD_AMOUNT = BigDecimal(20)
        private val LOAD_THRESHOLD = BigDecimal(40)

        fun getLOAD_AMOUNT(): BigDecimal {
            return LOAD_AMOUNT
        }

        fun getMIN_DEBIT_LOAD_AMOUNT(): BigDecimal {
            return MIN_DEBIT_LOAD_AMOUNT
        }

        fun getLOAD_THRESHOLD(): BigDecimal {
            return LOAD_THRESHOLD
        }
    }
}
