/*
 * Caches vendor statuses in memory and as JSON in settings, together with the last fetch time. The
 * constructor restores the saved list or defaults and registers a service-unavailable handler that
 * may trigger a fetch. Fetch results, or all-enabled defaults on error, go through
 * updateVendorsStatus, keeping memory, settings and timestamp in step; isVendorDown and
 * getVendorStatus read the cache.
 */
package me.greenlight.app.refresh.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import me.greenlight.data.network.ServiceUnavailableListener
import me.greenlight.data.repository.VendorsStatusRepository
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.vendor.status.VendorStatus

class VendorsStatusManager(
    private val settings: Settings,
    private val vendorsStatusRepository: VendorsStatusRepository,
    serviceUnavailableListener: ServiceUnavailableListener
) {

    var vendorsStatus = listOf<VendorStatus>()

    private val gson: Gson = GsonBuilder().create()
    private var compositeDisposable = CompositeDisposable()

    enum class Vendor(val value: String) {
        GALILEO("Galileo"),
        BRAINTREE("Braintree"),
        PROFITSTARS("ProfitStars")
    }

    init {
        val lastKnownVendorsStatus = settings.vendorsStatus

        // An empty stored string means defaults; anything else is parsed as a JSON list of
        // VendorStatus.
        if (lastKnownVendorsStatus == "") {
            vendorsStatus = defaultVendorStatuses()
        } else {
            vendorsStatus = gson.fromJson(lastKnownVendorsStatus, object : TypeToken<List<VendorStatus>>() {}.type)
        }

        serviceUnavailableListener.setOnErrorAction {
            // With every vendor enabled the fetch runs at once; otherwise only once the last fetch
            // is over a minute old.
            if (vendorsStatus.all { it.isEnable }) {
                compositeDisposable.add(fetchVendorsStatus().subscribe())
            } else if (checkIfVendorsStatusShouldBeFetched()) {
                compositeDisposable.add(fetchVendorsStatus().subscribe())
            }
        }
    }

    fun updateVendorsStatus(actualVendorsStatus: List<VendorStatus>) {
        this.vendorsStatus = actualVendorsStatus
        settings.vendorsStatus = gson.toJson(actualVendorsStatus)
        settings.lastVendorsStatusFetchedTime = Date().time
    }

    fun isVendorDown(vendor: Vendor): Boolean {
        // A vendor missing from the list counts as up; only an entry with isEnable false returns
        // true.
        return vendorsStatus.firstOrNull { it.name == vendor.value }?.isEnable == false
    }

    fun checkIfVendorsStatusShouldBeFetched(): Boolean {
        // 60000 ms; e.g. a fetch stamped at 1000 counts as stale from 61001 on.
        return Date().time - settings.lastVendorsStatusFetchedTime > 1 * 60 * 1000 // 1 minute
    }

    fun fetchVendorsStatus(): Single<List<VendorStatus>> {
        return vendorsStatusRepository.getVendorsStatus()
            .map {
                updateVendorsStatus(it)
                it
            }
            .onErrorReturn {
                // Errors store all-enabled defaults and a fresh fetch time, so getVendorStatus
                // won't refetch for a minute.
                val defaultList = defaultVendorStatuses()
                updateVendorsStatus(defaultList)
                defaultList
            }
            .doFinally { compositeDisposable.clear() }
    }

    fun getVendorStatus(shouldFetchOnStart: Boolean): Flowable<List<VendorStatus>> {
        // Fetches only when the caller asks and the cache is stale; otherwise emits the cached
        // list unchanged.
        return if (checkIfVendorsStatusShouldBeFetched() && shouldFetchOnStart) {
            fetchVendorsStatus().toFlowable()
        } else {
            Flowable.just(vendorsStatus)
        }
    }

    fun defaultVendorStatuses() = listOf(
        VendorStatus(Vendor.GALILEO.value, true),
        VendorStatus(Vendor.BRAINTREE.value, true),
        VendorStatus(Vendor.PROFITSTARS.value, true)
    )
}
