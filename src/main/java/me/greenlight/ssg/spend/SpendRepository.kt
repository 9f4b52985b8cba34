/*
 * Gives the spend screens async access to SpendApi for dashboard data, spend-control reads and
 * edits, store search and direct deposit info. Every method runs its api call inside
 * withContext(ioDispatcher) and runCatching, so it suspends off the caller's dispatcher and
 * returns a Result instead of throwing. A few methods first build a request object or query string
 * from their arguments. No state is shared beyond the api and dispatcher, and the calls need no
 * set order.
 */
package me.greenlight.ssg.spend

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.add.AddSpendControlDTO
import me.greenlight.ssg.spend.control.create.CreateSpendControlDTO
import me.greenlight.ssg.spend.control.details.SpendControlDTO
import me.greenlight.ssg.spend.control.search.SearchStoreDTO
import me.greenlight.ssg.spend.dashboard.SpendDashboardDTO
import me.greenlight.ssg.spend.directdeposit.DirectDepositDTO
import me.greenlight.ssg.spend.util.LocationProvider

/**
 * The repository for fetching spend, store search, and saving spend controls
 */
class SpendRepository(
    private val api: SpendApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    companion object {
        private const val KEY_FIRST_TIME_LOAD = "first_time_load"
    }

    /**
     * Gets the data for the spend dashboard
     */
    suspend fun getSpendDashboardInfo(
        childId: String,
        firstTimeLoad: Boolean
    ): Result<SpendDashboardDTO.Response> = withContext(ioDispatcher) {
        // firstTimeLoad goes straight to the api; any exception from the call comes back as a
        // failed Result rather than being thrown.
        runCatching { api.getDashboardInfo(childId, firstTimeLoad) }
    }

    suspend fun getAddSpendControlsScreenInfo(
        childId: String
    ): Result<AddSpendControlDTO.Response> = withContext(ioDispatcher) {
        runCatching { api.getAddSpendControlsScreenInfo(childId) }
    }

    suspend fun getSpendControlData(
        spendControlId: String,
        childId: String
    ): Result<SpendControlDTO.Details> = withContext(ioDispatcher) {
        // The control id comes before the child id here, matching the order the api call takes
        // them.
        runCatching { api.getSpendControlData(spendControlId, childId) }
    }

    suspend fun deleteSpendControl(controlId: String): Result<SpendControlDTO.Response> =
        withContext(ioDispatcher) {
            runCatching { api.deleteSpendControl(controlId) }
        }

    suspend fun updateStoreControl(
        spendControlId: String,
        storeControls: List<StoreControl>? = null,
        returnChangePolicy: ReturnChangePolicy? = null
    ): Result<SpendControlDTO.Response> =
        withContext(ioDispatcher) {
            // Either field may be left null through the defaults, and that null goes into the
            // request unchanged.
            runCatching {
                val request = SpendControlDTO.UpdateSpendControlRequest(
                    storeControls,
                    returnChangePolicy
                )
                api.updateStoreControl(spendControlId, request)
            }
        }

    suspend fun getSpendControlTemplate(
        childId: String,
        type: String,
        merchantName: String?,
        categoryType: String?
    ): Result<CreateSpendControlDTO.Response> = withContext(ioDispatcher) {
        runCatching {
            // merchantName is passed before categoryType here, the reverse of the parameter order
            // in createSpendControl.
            api.getSpendControlTemplate(
                childId,
                type,
                merchantName,
                categoryType
            )
        }
    }

    suspend fun createSpendControl(
        childId: String,
        type: String,
        categoryType: String?,
        merchantName: String?,
        returnChangePolicy: ReturnChangePolicy?,
        storeControls: List<StoreControl>
    ): Result<CreateSpendControlDTO.CreateSpendControlResponse> =
        withContext(ioDispatcher) {
            runCatching {
                // The request takes its arguments by position, with returnChangePolicy before
                // categoryType and merchantName, so reordering either list must keep this call
                // aligned with it.
                val request = CreateSpendControlDTO.Request(
                    childId,
                    type,
                    returnChangePolicy,
                    categoryType,
                    merchantName,
                    storeControls
                )
                api.createSpendControl(request)
            }
        }

    suspend fun searchStore(
        query: String,
        location: LocationProvider.Location?
    ): Result<SearchStoreDTO.Response> = withContext(ioDispatcher) {
        runCatching {
            // Latitude and longitude are joined with a comma and no space, so 40.7 and -74.0
            // become "40.7,-74.0"; a null location sends a null parameter.
            val locationParam = location?.let { "${it.latitude},${it.longitude}" }
            api.searchStore(query, locationParam)
        }
    }

    suspend fun getDirectDepositInfo(
        childId: String?
    ): Result<DirectDepositDTO.Response> = withContext(ioDispatcher) {
        // A null childId is passed through to the api as is.
        runCatching { api.getDirectDeposit(childId) }
    }
}
