package me.greenlight.platform.riskdata.util

import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.extensions.scale
import me.greenlight.common.utils.CellTowerInfo
import me.greenlight.platform.riskdata.api.CellTowerData
import me.greenlight.platform.riskdata.api.ConnectionType
import me.greenlight.platform.riskdata.api.LocaleData
import me.greenlight.platform.riskdata.api.MemorySize
import me.greenlight.platform.riskdata.api.RiskDataRequest
import me.greenlight.platform.riskdata.api.RiskDataRequestContent
import me.greenlight.platform.riskdata.api.RiskDataRequestUserAction
import me.greenlight.platform.riskdata.api.RiskDataResponse
import me.greenlight.platform.riskdata.api.ScreenSize
import me.greenlight.platform.riskdata.api.WiFiData
import me.greenlight.platform.riskdata.model.RiskDataExtraction
import me.greenlight.platform.riskdata.model.RiskDataInfo
import me.greenlight.platform.riskdata.model.RiskDataUserAction

/**
 * This scale is applied to all four memory and storage figures before they are sent.
 */
private const val DEFAULT_SCALE = 2

/**
 * Only riskId is carried from the response into the domain object.
 */
fun RiskDataResponse.toDomain() =
    RiskDataInfo(
        riskId = riskId
    )

/**
 * Each of userId and familyId goes through orNullIf with a check on whether the other id is null,
 * so each id's output depends on whether the other one is present. The connection is WIFI only
 * when isWifiActive is true; every other case, including having no connection at all, is reported
 * as NETWORK. Locale is split into its language and country codes.
 */
fun RiskDataExtraction.toRequest() =
    RiskDataRequest(
        action = action?.toRequest(),
        userId = userId.orNullIf { familyId == null },
        familyId = familyId.orNullIf { userId == null },
        riskId = riskId,
        data = RiskDataRequestContent(
            deviceName = deviceName,
            model = model,
            appVersion = glAppVersion,
            timezone = timezone,
            locale = LocaleData(
                language = locale.language,
                region = locale.country
            ),
            isEmulator = isEmulator,
            isRooted = isRooted,
            isBluetoothActive = isBluetoothActive,
            memory = MemorySize(memoryTotal.scale(DEFAULT_SCALE), memoryAvailable.scale(DEFAULT_SCALE)),
            storage = MemorySize(storageTotal.scale(DEFAULT_SCALE), storageAvailable.scale(DEFAULT_SCALE)),
            screen = ScreenSize(screenWidth, screenHeight),
            ipAddresses = ipAddresses,
            connection = if (isWifiActive) ConnectionType.WIFI else ConnectionType.NETWORK,
            wifi = WiFiData(ssid = ssid, bssid = bssid),
            deviceId = deviceId,
            networkTowerIdentifiers = networkTowerIdentifiers?.map { it.toRiskDataRequest() },
            network = network
        )
    )

/**
 * This `when` has no else branch, so adding a value to RiskDataUserAction stops this from
 * compiling until that value is mapped here.
 */
fun RiskDataUserAction.toRequest() =
    when (this) {
        RiskDataUserAction.LOGIN -> RiskDataRequestUserAction.LOGIN
        RiskDataUserAction.LAUNCH_APP -> RiskDataRequestUserAction.LAUNCH_APP
        RiskDataUserAction.LOGOUT -> RiskDataRequestUserAction.LOGOUT
    }

/**
 * Copies cell-tower fields one to one. RiskDataExtraction.toRequest calls this for each entry of
 * networkTowerIdentifiers when that list is non-null.
 */
fun CellTowerInfo.toRiskDataRequest() =
    CellTowerData(
        isoCountry = isoCountry,
        carrierName = carrierName,
        allowsIp = allowsIp,
        mobileCountry = mobileCountry,
        technology = technology,
        mobileNetwork = mobileNetwork
    )
