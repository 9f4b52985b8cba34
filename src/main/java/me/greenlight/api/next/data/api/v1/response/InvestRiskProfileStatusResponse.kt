/*
 * Wraps userRiskProfile as a plain class, so equality is by reference.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

class InvestRiskProfileStatusResponse (

    @SerializedName("userRiskProfile")
    var userRiskProfile: UserRiskProfile?= null)
