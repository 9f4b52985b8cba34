/*
 * Wraps the user-related HTTP endpoints in RxJava types and passes most results through a shared
 * API error transformer. The user profile and the dashboard also read from the offline API, either
 * as a fallback on connection failures or as a first emission before live data. Profile images are
 * cached as files in a cache directory, and etags stored in SettingsImpl decide whether a cached
 * file is reused or fetched again through a signed URL with RxS3. Uploading an avatar clears its
 * stored etag and then forces a fresh download of both image sizes. Registering a push token
 * writes it into the stored credentials.
 */
package me.greenlight.data.repository

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.RegistrationApi
import me.greenlight.api.next.data.api.v1.UserApi
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.next.data.api.v1.response.UserAvatarResponse
import me.greenlight.api.next.data.api.v1.response.UserReferralsResponse
import me.greenlight.api.next.data.api.v1.response.UserResponse
import me.greenlight.api.next.data.api.v1.response.UserUpdateResponse
import me.greenlight.api.s3.RxS3
import me.greenlight.api.v1.model.User
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.model.ImageFileResult
import me.greenlight.data.model.UserImages
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.util.CacheUtil
import timber.log.Timber

/**
 * A single injected instance shares one UserApi for live calls and a second, offline-named UserApi
 * used for fallback and cached reads.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val api: UserApi,
    @Named("offline") val offlineApi: UserApi,
    val registrationApi: RegistrationApi,
    val credentialsStorage: CredentialsStorage
) : UserRepository {

    override fun appSettings() = registrationApi.appSettings().map { it.settings }

    override fun dashboard(): Flowable<DashboardResponse> = dashboardFlowable()

    override fun user(): Single<UserResponse> = api.user()
        .compose(singleErrorTransformer())
        .onErrorResumeNext {
            // Only connection-level failures (timeout or refused connection) switch to the offline
            // API; every other error is re-emitted unchanged.
            if (it is SocketTimeoutException || it is ConnectException) {
                offlineApi.user().compose(singleErrorTransformer())
            } else {
                Single.error(it)
            }
        }

    override fun user(
        firstName: String,
        lastName: String?,
        phoneNumber: String,
        streetAddress: String?,
        streetAddress2: String?,
        city: String?,
        state: String?,
        postalCode: String?,
        country: String?,
        neighborhood: String?,
        county: String?
    ): Single<UserUpdateResponse> =
        api.user(
            firstName,
            lastName,
            phoneNumber,
            streetAddress,
            streetAddress2,
            city,
            state,
            postalCode,
            country,
            neighborhood,
            county
        ).compose(singleErrorTransformer())

    override fun userReferrals(): Single<UserReferralsResponse> =
        api.userReferrals().compose(singleErrorTransformer())

    override fun validEmail(email: String) = api.validEmail(email).compose(singleErrorTransformer())

    override fun preferences(
        alertOnPurchaseMade: Boolean?,
        alertOnPurchaseDeclined: Boolean?,
        alertCardFrozen: Boolean?,
        alertMessageReceived: Boolean?,
        alertParentOnNewRequest: Boolean?,
        alertParentLowWalletBalance: Boolean?,
        alertParentFundsAvailable: Boolean?,
        alertChildRequestDeclined: Boolean?,
        alertChildAllowanceTransferred: Boolean?,
        alertChildRequestApproved: Boolean?,
        alertRoundupFeature: Boolean?
    ): Single<User> =
        api.preferences(
            alertOnPurchaseMade,
            alertOnPurchaseDeclined,
            alertCardFrozen,
            alertMessageReceived,
            alertParentOnNewRequest,
            alertParentLowWalletBalance,
            alertParentFundsAvailable,
            alertChildRequestDeclined,
            alertChildAllowanceTransferred,
            alertChildRequestApproved,
            alertRoundupFeature
        )
        .compose(singleErrorTransformer())
        .map { it.user }

    /**
     * Unlike its neighbours, this call's errors reach subscribers without passing through the API
     * error transformer.
     */
    override fun review(platform: String, didReview: Boolean?) = api.review(platform, didReview)
    override fun userAvatar(userId: Int, type: String?) =
        api.userAvatar(userId, type).compose(singleErrorTransformer())

    override fun logUploadUrl(fileName: String, contentType: String): Single<String> = api.logUploadUrl(fileName, contentType)
        .compose(singleErrorTransformer())
        .map { it.signedRequest }

    override fun userLogUploadUrl(userId: String, fileName: String, contentType: String): Single<String> =
        api.userLogUploadUrl(userId, fileName, contentType)
            .compose(singleErrorTransformer())
            .map { it.signedRequest }

    override fun avatarUploadUrl(type: String?, userId: Int?) = api.avatarUploadUrl(type, userId)
        .compose(singleErrorTransformer())

    override fun usernameAvailability(username: String) =
        api.usernameAvailability(username).compose(singleErrorTransformer())

    override fun names(preferredName: String?, parentalUnitName: String?): Single<User> =
        api.names(preferredName, parentalUnitName)
            .compose(singleErrorTransformer())
            .map { it.user }

    /**
     * The request is attempted at most twice; if both fail, the error is replaced by a response
     * built with an empty string, so this Single never signals an error.
     */
    override fun getAvatar(userId: Int, type: String) =
        api.userAvatar(userId, type)
            .compose(singleErrorTransformer())
            .retry(1)
            .onErrorReturn { UserAvatarResponse("") }
            .map { it }

    /**
     * Each map entry pairs a user id key with an etag. A key that is not an integer throws inside
     * flatMap and fails the whole Single. Because flatMap merges inner streams, the result list is
     * not guaranteed to follow the map's iteration order.
     */
    override fun downloadUserImages(settings: SettingsImpl, cacheDir: File, type: String, childImages: Map<String, String>): Single<List<ImageFileResult>> {
        return Flowable.fromIterable(childImages.entries)
                .flatMap {
                    // For key "42" and type "avatar" this gives file "42_avatar.jpg" and etag key
                    // "profile_etag_42avatar", with no separator before the type.
                    val imageFileName = String.format("%s_%s.jpg", it.key, type)
                    val etagKey = String.format("profile_etag_%s%s", it.key, type)
                    val etag: String? = it.value

                    val file = File(cacheDir, imageFileName)
                    val userIdInt = Integer.parseInt(it.key)

                    // The download chain is only assembled here and runs only if it is still the
                    // chosen flowable after the checks below. It retries once, and any failure
                    // becomes an empty result, so one bad image does not fail the list.
                    var flowable = api.userAvatar(Integer.parseInt(it.key), type)
                            .compose(singleErrorTransformer())
                            .retry(1)
                            .map { it.signedRequest }
                            .flatMap { url ->
                                RxS3.downloadFile(url, file)
                            }
                            .map { ImageFileResult.create(userIdInt, it.uri(), it.etag(), type) }
                            .onErrorReturnItem(ImageFileResult.empty(userIdInt, type))
                            .toFlowable()

                    Timber.w("Etag match: %s : %s %B", etagKey, etag, settings.imageEtagMatches(etagKey, etag))

                    // A null etag yields an empty result without any network call. A stored etag
                    // that matches, together with a non-empty file, reuses the cached file. A
                    // matching etag with a missing or zero-length file keeps the download chain,
                    // because File.length() is 0 for a missing file. Unlike userImages, this path
                    // never writes the downloaded etag back to settings.
                    when {
                        etag == null -> flowable = Flowable.just(ImageFileResult.empty(userIdInt, type))
                        settings.hasImageEtag(etagKey) && settings.imageEtagMatches(etagKey, etag) -> {
                            if (file.length() > 0) {
                                Timber.i("Loaded from file")
                                flowable = Flowable.just(
                                        ImageFileResult.create(
                                                userIdInt,
                                                Uri.fromFile(file),
                                                etag,
                                                type
                                        )
                                )
                            }
                        }
                        else -> Timber.i("Downloading image")
                    }

                    flowable
                }.toList()
    }

    /**
     * Reads only the local cache and never calls the network. The etag is read from settings on
     * the caller's thread at call time. Because flatMap comes after observeOn, the file check runs
     * on the main thread and the result is delivered there.
     */
    override fun userProfileImage(settings: SettingsImpl, cacheDir: File, userId: Int, type: String): Single<ImageFileResult> {
        val imageFileName = String.format("%s_%s.jpg", userId, type)
        val etagKey = String.format("profile_etag_%s%s", userId, type)

        val file = File(cacheDir, imageFileName)
        val imageEtag = settings.getImageEtag(etagKey)

        return Single.just(file)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if (it.exists() && it.length() > 0) {
                        Single.just(ImageFileResult.create(userId, Uri.fromFile(it), imageEtag, type))
                    } else {
                        Single.just(ImageFileResult.empty(userId, type))
                    }
                }
    }

    override fun userImages(
        settings: SettingsImpl,
        cacheDir: File,
        userId: Int,
        avatarEtag: String?,
        circleEtag: String?,
        forceNetworkOnNull: Boolean
    ): Single<UserImages> {
        // Exactly two sizes are handled, and their names double as the type tags matched in the
        // zip below.
        val imageSizes = listOf("avatar" to avatarEtag, "circle" to circleEtag)

        val observable = mutableListOf<Single<ImageFileResult>>()

        for ((imageSize, etag) in imageSizes) {
            val imageFileName = String.format("%s_%s.jpg", userId, imageSize)
            val etagKey = String.format("profile_etag_%s%s", userId, imageSize)

            val file = File(cacheDir, imageFileName)

            // These two Singles are created eagerly but only one source per size is added to the
            // list.
            val no = Single.just(ImageFileResult.empty(userId, imageSize))
            val yes = Single.just(ImageFileResult.create(userId, Uri.fromFile(file), etag, imageSize))
            val downloadFile = api.userAvatar(userId, imageSize)
                .compose(singleErrorTransformer())
                .flatMap { RxS3.downloadFile(it.signedRequest, file) }
                .map { ImageFileResult.create(userId, it.uri(), it.etag(), imageSize) }
                .doOnSuccess {
                    // Only successful downloads reach this line, since the error fallback comes
                    // afterwards. A response without an etag stores an empty string rather than
                    // null.
                    settings.setEtag(etagKey, it.etag ?: "")
                }
                .onErrorReturnItem(ImageFileResult.empty(userId, imageSize))

            // Cases are checked in order. A null etag without forcing gives an empty result. A
            // null etag with forcing, a missing stored etag or a mismatch triggers a download. A
            // match with a zero-length or missing file also downloads. Only a match with a
            // non-empty file reuses the cache. Example: passed etag "a1", stored "a1", file 0
            // bytes, so it downloads.
            when {
                etag == null && !forceNetworkOnNull -> observable.add(no)
                (etag == null && forceNetworkOnNull)
                    || (!settings.hasImageEtag(etagKey) || !settings.imageEtagMatches(
                    etagKey,
                    etag
                )) -> observable.add(downloadFile)
                file.length() <= 0 -> observable.add(downloadFile)
                else -> observable.add(yes)
            }
        }

        // Zip waits for both sources. None of them can error, because downloads fall back to empty
        // results. The cast is needed because the zipper receives an array of untyped values.
        return Single.zip(observable) {
            var imageResults = UserImages(userId, null, null)

            for (imageFileResult in it) {
                Timber.e("imageFileResult: $imageFileResult")
                // The avatar result sets both URI and etag. The circle result sets only its URI,
                // so the circle etag is not carried into UserImages.
                imageResults = when ((imageFileResult as ImageFileResult).type) {
                    "avatar" -> imageResults.copy(avatarUri = imageFileResult.uri, avatarEtag = imageFileResult.etag)
                    "circle" -> imageResults.copy(circleUri = imageFileResult.uri)
                    else -> imageResults
                }
            }
            Timber.e("Zipped: $imageResults")
            imageResults
        }
    }


    /**
     * Fetches a signed upload URL for this image type and user, then completes once the file has
     * been put to that URL.
     */
    private fun uploadImage(type: String, userId: Int, image: File) = api
        .avatarUploadUrl(type, userId)
        .compose(singleErrorTransformer())
        .map { it.signedRequest }
        .flatMapCompletable { url -> RxS3.uploadImageToS3(image, url) }

    override fun uploadUserImages(
        settings: SettingsImpl,
        cacheDir: File,
        userId: Int,
        avatarImage: File
    ) : Single<UserImages> {
        // Steps run strictly in sequence, so a failed upload skips the rest. Clearing the stored
        // avatar etag and passing null etags with forcing on makes both avatar and circle download
        // again instead of coming from the cache.
        return uploadImage("avatar", userId, avatarImage)
                .andThen(Completable.fromCallable {
                    settings.setEtag(String.format("profile_etag_%s%s", userId, "avatar"), null)
                })
                .andThen(userImages(settings, cacheDir, userId, null, null, true))
    }

    /**
     * The response body is discarded and replaced by the token itself. Credentials are rewritten
     * with the new push token only after the request succeeds, so a failure leaves them unchanged.
     */
    override fun pushSubscription(token: String) = api.pushSubscription(token)
        .compose(singleErrorTransformer())
        .map { token }
        .doOnSuccess {
            val creds = credentialsStorage.credentials()
            credentialsStorage.update(creds.toBuilder().pushToken(it).build())
        }

    override fun aboutParentInterest() = api.aboutParentInterest().compose(singleErrorTransformer())
    override fun aboutSavingsGoals(userId: Int) = api.aboutSavingsGoals(userId).compose(singleErrorTransformer())
    override fun completeUserAction(userActionId: Int) =
        api.completeUserAction(userActionId).compose(singleErrorTransformer())

    override fun addressUpdateEligible() = api.addressUpdateEligible().compose(singleErrorTransformer())

    override fun shouldPromptReview() = api.shouldPromptReview().compose(singleErrorTransformer())

    /**
     * The cache flag is set true when the offline response arrives and false when the live one
     * does. Each doOnSuccess sits before the transformer, so it sees the raw response.
     */
    private fun dashboardFlowable(): Flowable<DashboardResponse> {
        val cachedDashboard = offlineApi.dashboard()
            .doOnSuccess { CacheUtil.setDashboardCache(true) }
            .compose(singleErrorTransformer())
        val networkDashboard = api.dashboard()
            .doOnSuccess { CacheUtil.setDashboardCache(false) }
            .compose(singleErrorTransformer())

        // Emits the offline dashboard first, if there is one, and then the live one, so
        // subscribers get one or two items. Offline errors are swallowed so the live request still
        // runs. concatWith subscribes to the network only after the cached part completes, and
        // live errors do propagate.
        return cachedDashboard
            .toFlowable()
            .onErrorResumeNext(Flowable.empty())
            .concatWith(networkDashboard.toFlowable())
    }

    /**
     * Returns a new transformer each time, typed by the calling chain's element type.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()
}
