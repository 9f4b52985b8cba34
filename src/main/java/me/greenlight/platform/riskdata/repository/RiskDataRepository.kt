/*
 * Contract for sending risk data to the backend, exposing the last saved result as a stream,
 * reading the current local time and deciding whether a collection job should run for an action.
 */
package me.greenlight.platform.riskdata.repository

import io.reactivex.Completable
import io.reactivex.Observable
import me.greenlight.platform.riskdata.model.RiskDataExtraction
import me.greenlight.platform.riskdata.model.RiskDataInfo
import me.greenlight.platform.riskdata.model.RiskDataUserAction
import org.threeten.bp.LocalDateTime

interface RiskDataRepository {
    fun collectRiskData(token: String?, riskDataExtraction: RiskDataExtraction): Completable
    fun savedRiskData(): Observable<RiskDataInfo>
    fun getDateTimeNow(): LocalDateTime
    fun shouldRunJob(userAction: RiskDataUserAction?): Boolean
}
