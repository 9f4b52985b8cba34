/*
 * Name of the preferences file and the keys for the cached risk data, the last action and the save
 * time.
 */
@file:JvmName("RiskDataRepositoryKt")

package me.greenlight.platform.riskdata.repository

const val ENCRYPTED_SHARED_PREFS: String = "encrypted_shared_prefs"
const val RISK_DATA_STORAGE_KEY: String = "risk-data"
const val RISK_DATA_ACTION_KEY: String = "risk-data-stored-is"
const val RISK_DATA_TIME_KEY: String = "risk-data-stored-when"
