/*
 * Lists the flows from which the risk profile questions can be entered and makes them Parcelable
 * by hand. writeToParcel stores only the constant's name, and the Creator rebuilds the constant
 * with valueOf.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Parcel
import android.os.Parcelable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class RiskProfileQuestionFlows : Parcelable {
    STOCK_AND_ETF_BUY_SELL_FLOW,
    WELCOME_FLOW,
    EDIT_FLOW,
    RECOMMENDATION_FLOW,
    CASH_TO_INVEST_FLOW,
    ELO_FLOW;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored, because the name alone is enough to rebuild the constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<RiskProfileQuestionFlows> {
        override fun createFromParcel(source: Parcel): RiskProfileQuestionFlows {
            // A null string fails at the non-null assertion, and a name that matches no constant
            // makes valueOf throw IllegalArgumentException.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<RiskProfileQuestionFlows?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires on Parcelable types.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RiskProfileQuestionFlows> = Creator()
    }
}
