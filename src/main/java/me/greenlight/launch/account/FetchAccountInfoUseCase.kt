package me.greenlight.launch.account

/**
 * Fetch primary account info needed during the launch phase.
 */
interface FetchAccountInfoUseCase {
    /**
     * Success holds both the user and plan; a failure carries its cause inside the Result.
     */
    suspend fun fetchAccountInfo(): Result<AccountInfo>
}
