/*
 * Lists the question flows and makes each one Parcelable. A flow is written as its constant name
 * and read back by looking that name up.
 */
package me.greenlight.domain.invest.investprofilesetup

import android.os.Parcel
import android.os.Parcelable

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

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Renaming a constant breaks reading any parcel that was written under the old name.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RiskProfileQuestionFlows> {

        override fun newArray(size: Int): Array<RiskProfileQuestionFlows?> {
            return arrayOfNulls(size)
        }

        // to Object helps read the value from parcel
        override fun createFromParcel(parcel: Parcel): RiskProfileQuestionFlows {
            // Throws if the stored string is null or does not match any constant.
            return RiskProfileQuestionFlows.valueOf(parcel.readString()!!)
        }
    }
}
