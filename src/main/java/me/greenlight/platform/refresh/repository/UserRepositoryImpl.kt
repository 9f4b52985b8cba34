/*
 * Implements UserRepository on top of UserApi and RegistrationApi, returning RxJava types and
 * running most Retrofit Result responses through the shared error transformers. The plain user
 * fetch falls back to the offline-named UserApi when the connection fails or times out. Profile
 * images get a signed URL from userAvatar, are downloaded through RxS3 into "<userId>_<type>.jpg"
 * files in a cache directory, and are reused only when an etag stored in Settings under
 * "profile_etag_<userId><type>" matches and the file is non-empty. Uploading pushes the file to a
 * signed URL, clears the stored avatar etag, then reloads both images from the network. Email
 * checks read the status of the first active email.
 */
package me.greenlight.platform.refresh.repository

import android.net.Uri

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer

import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.data.model.UserImages
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.networking.s3.RxS3
import me.greenlight.platform.core.data.user.AddressUpdateEligibleResponse
import me.greenlight.platform.core.data.user.AvatarUploadUrlResponse
import me.greenlight.platform.core.data.user.Email
import me.greenlight.platform.core.data.user.EmailStatus
import me.greenlight.platform.core.data.user.HasAuthActivityResponse
import me.greenlight.platform.core.data.user.ShouldPromptResponse
import me.greenlight.platform.core.data.user.UserApi
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.core.data.user.UserReactivationRequestBody
import me.greenlight.platform.core.data.user.UserReferralsResponse
import me.greenlight.platform.core.data.user.UserResponse
import me.greenlight.platform.core.data.user.UserUpdateResponse
import me.greenlight.platform.core.data.user.UsernameAvailabilityResponse
import me.greenlight.platform.core.data.user.ValidEmailResponse
import me.greenlight.platform.core.data.user.VerifyEmailResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.registration.AppSettings
import me.greenlight.platform.core.data.user.registration.MobileWalletEligibilityResponse
import me.greenlight.platform.core.data.user.registration.RegistrationApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorCompletableTransformer
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.repository.model.AlertPreference
import me.greenlight.platform.refresh.repository.model.ImageFileResult

import retrofit2.adapter.rxjava2.Result

import timber.log.Timber

/**
 * Marked as a singleton so the injector shares one instance. Every constructor property is a val,
 * so shared state lives only in Settings and CredentialsStorage.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
  val schedulers: SchedulersProvider,
  val api: UserApi,
  val settings: Settings,
  @Named("offline")
  val offlineApi: UserApi,
  val registrationApi: RegistrationApi,
  val credentialsStorage: CredentialsStorage
) : UserRepository {

  /**
   * Turns a Single of Retrofit Result<T> into a Single of T through ApiErrorSingleTransformer. It
   * is generic, so each call site infers its own T, and a new instance is requested for every
   * compose.
   */
  private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
    return ApiErrorSingleTransformer.singleTransformerWithResult()
  }

  /**
   * Completable counterpart of singleErrorTransformer, used by deleteUserImage and reactivateUser.
   */
  private fun completableErrorTransformer(): CompletableTransformer {
    return ApiErrorCompletableTransformer.completableTransformer()
  }

  /**
   * Emits only the settings part of the response and applies no error transformer, so failures
   * reach the subscriber exactly as RegistrationApi emits them.
   */
  override fun appSettings(): Single<AppSettings> {
    return registrationApi.appSettings()
        .map { appSettingsResponse ->
          appSettingsResponse.settings
        }
  }

  /**
   * Because the transformer is composed before onErrorResumeNext, the exception checked below is
   * whatever reaches this point after that transformer.
   */
  override fun user(): Single<UserResponse> {
    return api.user()
        .compose(singleErrorTransformer())
        .onErrorResumeNext { throwable ->
          if (throwable is SocketTimeoutException || throwable is ConnectException) {
            // Only SocketTimeoutException or ConnectException switch to the offline API. That call
            // is tried once, and its own errors are not caught again.
            return@onErrorResumeNext offlineApi.user()
                .compose(singleErrorTransformer())
          } else {
            // Every other error is passed on unchanged, so no fallback is attempted for it.
            return@onErrorResumeNext Single.error(throwable)
          }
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
  ): Single<UserUpdateResponse> {
    // Forwards every field by name to updateUser. Nullable fields are passed through as null when
    // absent.
    return api.updateUser(
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        streetAddress = streetAddress,
        streetAddress2 = streetAddress2,
        city = city,
        state = state,
        postalCode = postalCode,
        country = country,
        neighborhood = neighborhood,
        county = county
    )
        .compose(singleErrorTransformer())
  }

  override fun userReferrals(): Single<UserReferralsResponse> {
    return api.userReferrals()
        .compose(singleErrorTransformer())
  }

  override fun validEmail(email: String): Single<ValidEmailResponse> {
    return api.validEmail(email = email)
        .compose(singleErrorTransformer())
  }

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
    alertRoundupFeature: Boolean?,
    alertMarketingNotifications: Boolean?,
    alertChildChoreReminder: Boolean?,
    alertTeenReferralNotifications: Boolean?
  ): Single<User> {
    // apply() reaches this with one flag set, while direct callers may set several. Only the user
    // object from the response is emitted.
    return api.preferences(
        alertOnPurchaseMade = alertOnPurchaseMade,
        alertOnPurchaseDeclined = alertOnPurchaseDeclined,
        alertCardFrozen = alertCardFrozen,
        alertMessageReceived = alertMessageReceived,
        alertParentOnNewRequest = alertParentOnNewRequest,
        alertParentLowWalletBalance = alertParentLowWalletBalance,
        alertParentFundsAvailable = alertParentFundsAvailable,
        alertChildRequestDeclined = alertChildRequestDeclined,
        alertChildAllowanceTransferred = alertChildAllowanceTransferred,
        alertChildRequestApproved = alertChildRequestApproved,
        alertRoundupFeature = alertRoundupFeature,
        alertMarketingNotifications = alertMarketingNotifications,
        alertChildChoreReminder = alertChildChoreReminder,
        alertTeenReferralNotifications = alertTeenReferralNotifications
    )
        .compose(singleErrorTransformer())
        .map { it.user }
  }

  override fun review(platform: String, didReview: Boolean?): Completable {
    return api.review(
        platform = platform,
        didReview = didReview
    )
  }

  /**
   * Fetches the avatar metadata for an explicit image type. downloadUserImages and userImages use
   * the same call to obtain the signed download URL.
   */
  override fun userAvatar(userId: Int, type: String): Single<UserAvatarResponse> {
    return api.userAvatar(userId = userId, type = type)
        .compose(singleErrorTransformer())
  }

  override fun avatarUploadUrl(
    type: String?,
    userId: Int?
  ): Single<AvatarUploadUrlResponse> {
    // uploadImage uses this same endpoint with a non-null type and userId to get the signed upload
    // URL.
    return api.avatarUploadUrl(type = type, userId = userId)
        .compose(singleErrorTransformer())
  }

  override fun usernameAvailability(username: String): Single<UsernameAvailabilityResponse> {
    return api.usernameAvailability(username = username)
        .compose(singleErrorTransformer())
  }

  override fun names(
    preferredName: String?,
    parentalUnitName: String?
  ): Single<User> {
    // Like preferences, unwraps the response to its user.
    return api.names(preferredName = preferredName, parentalUnitName = parentalUnitName)
        .compose(singleErrorTransformer())
        .map { it.user }
  }

  /**
   * retry(1) allows one resubscription, so at most two requests are made. If both fail, a response
   * built from an empty string is emitted instead of an error.
   */
  override fun getAvatar(userId: Int): Single<UserAvatarResponse> {
    return api.userAvatar(userId = userId)
        .compose(singleErrorTransformer())
        .retry(1)
        .onErrorReturn { UserAvatarResponse("") }
        .map { it }
  }

  /**
   * Builds one image result per map entry, where the key is a user id and the value is the etag
   * known at startup. It picks either the cached file or a fresh download, then collects all
   * results into one list.
   */
  override fun downloadUserImages(
    cacheDir: File,
    type: String,
    childImages: Map<String, String>
  ): Single<List<ImageFileResult>> {
    return Flowable.fromIterable(childImages.entries)
        .flatMap { childImage ->
          val fileName = String.format("%s_%s.jpg", childImage.key, type)
          // For key "42" and type "avatar", the file is "42_avatar.jpg" and the etag key is
          // "profile_etag_42avatar", with no separator between id and type.
          val etagKey = String.format("profile_etag_%s%s", childImage.key, type)
          val etag = childImage.value
          val file = File(cacheDir, fileName)
          // Keys must parse as Int. Otherwise toInt throws inside flatMap, and the whole returned
          // Single fails.
          val userId = childImage.key.toInt()

          // This is the default path and it is lazy, so no request is made unless it stays
          // selected below. retry(1) re-runs the userAvatar call once. The !! sits before
          // onErrorReturnItem, so a missing uri or any download failure becomes an empty result
          // for this user instead of failing the list.
          var imageDataFlowable: Flowable<ImageFileResult> = api.userAvatar(userId, type)
              .compose(singleErrorTransformer())
              .retry(1)
              .map { it.signedRequest }
              .flatMap { signedUrl ->
                RxS3.downloadFile(signedUrl, file)
              }
              .map {
                ImageFileResult.create(userId, it.uri!!, it.etag, type)
              }
              .onErrorReturnItem(ImageFileResult.empty(userId, type))
              .toFlowable()

          // Evaluates imageEtagMatches once more only for this log line.
          Timber.w("Etag match: %s : %s %B", etagKey, etag, settings.imageEtagMatches(etagKey, etag))
          if (etag == null) {
            imageDataFlowable = Flowable.just(ImageFileResult.empty(userId, type))
          } else {
            // Check if the saved etag matches the etag loaded on startup
            if(settings.hasImageEtag(etagKey) && settings.imageEtagMatches(etagKey, etag)) {
              // And if the file actually exists.
              if(file.length() > 0) {
                Timber.i("Loaded from file")
                // Replaces the download only when the stored etag exists and matches and the file
                // has bytes. For example, a stored "e1" with a map value of "e1" and a 2048-byte
                // file loads from disk, while a stored "e0" keeps the download.
                imageDataFlowable = Flowable.just(
                  ImageFileResult.create(userId, Uri.fromFile(file), etag, type))
              }
            } else {
              Timber.i("Downloading image")
            }
          }

          // flatMap merges the inner Flowables concurrently, so the list from toList follows
          // completion order, not the map's iteration order.
          imageDataFlowable
        }
        .toList()
  }
  /**
   * Reads only the local cache and never calls the network.
   */
  override fun userProfileImage(
    cacheDir: File,
    userId: Int,
    type: String
  ): Single<ImageFileResult> {
    val fileName = String.format("%s_%s.jpg", userId, type)
    val etagKey = String.format("profile_etag_%s%s", userId, type)
    // The etag is read once, when this method is called, not when the Single is subscribed.
    val etag = settings.getImageEtag(etagKey)
    val file = File(cacheDir, fileName)

    // Single.just(file) is emitted on a new thread, but observeOn moves everything after it,
    // including the file check in flatMap, onto the main scheduler.
    return Single.just(file)
        .subscribeOn(schedulers.newThread())
        .observeOn(schedulers.main())
        .flatMap {
          // A missing file reports length 0, so both missing and empty files give the empty
          // result.
          if (it.exists() && it.length() > 0) {
            Single.just(
              ImageFileResult.create(userId, Uri.fromFile(it), etag, type))
          } else {
            Single.just(ImageFileResult.empty(userId, type))
          }
        }
  }

  /**
   * Resolves the avatar and circle images for one user, choosing per type among an empty result, a
   * cached file or a network download, then zips both into a UserImages.
   */
  override fun userImages(
    cacheDir: File,
    userId: Int,
    avatarEtag: String?,
    circleEtag: String?,
    forceNetworkOnNull: Boolean
  ): Single<UserImages> {
    // Avatar comes first and circle second. This order is kept in imageDataList and in the array
    // given to the zip function.
    val images = listOf(USER_IMAGE_TYPE_AVATAR to avatarEtag, USER_IMAGE_TYPE_CIRCLE to circleEtag)
    val imageDataList = mutableListOf<Single<ImageFileResult>>()

    images.forEach { (type, newEtag) ->
      val fileName = String.format("%s_%s.jpg", userId, type)
      val etagKey = String.format("profile_etag_%s%s", userId, type)
      val file = File(cacheDir, fileName)

      // Both candidates are only wrapped values, so building them for every type costs no I/O.
      val emptyResult = Single.just(ImageFileResult.empty(userId, type))
      val fallbackResult: Single<ImageFileResult> = Single.just(
        ImageFileResult.create(userId, Uri.fromFile(file), newEtag, type))

      // On success, the downloaded etag is stored under etagKey. orEmpty turns a null etag into an
      // empty string before storing it. doOnSuccess runs before onErrorReturnItem, so a failed
      // download leaves the stored etag unchanged and yields an empty result.
      val imageDataSingle = api.userAvatar(userId = userId, type = type)
          .compose(singleErrorTransformer())
          .flatMap { RxS3.downloadFile(it.signedRequest, file) }
          .map { ImageFileResult.create(userId, it.uri!!, it.etag, type) }
          .doOnSuccess {
            settings.setEtag(etagKey, it.etag.orEmpty())
          }
          .onErrorReturnItem(ImageFileResult.empty(userId, type))

      // Branches are tried in order. A null etag gives an empty result unless forceNetworkOnNull
      // is set, in which case it downloads. A missing or different stored etag downloads. The !!
      // is reached only after both null cases are handled.
      when {
        // Empty result when we have no data and the data is told not to be loaded forcibly
        newEtag == null && !forceNetworkOnNull -> imageDataList.add(emptyResult)
        // Download from network when we have no data and the data is told to be loaded forcibly
        newEtag == null && forceNetworkOnNull -> imageDataList.add(imageDataSingle)
        // And if the file actually exists.
        // If the saved etag matches the etag loaded on startup
        // Else: Download file
        !settings.hasImageEtag(etagKey) || !settings.imageEtagMatches(etagKey, newEtag!!) ->
          imageDataList.add(imageDataSingle)
        // Reached only when the stored etag matches. A missing or zero-length file is downloaded
        // again instead of being returned as a fallback.
        file.length() <= 0 -> imageDataList.add(imageDataSingle)
        // Use fallback
        else -> imageDataList.add(fallbackResult)
      }
    }

    // Each source is either Single.just or ends in onErrorReturnItem, so none of them signals an
    // error, and zip emits once both have finished.
    return Single.zip(imageDataList) { imageDataArray ->
      var userImages = UserImages(userId, null, null)
      imageDataArray.forEach { data ->
        Timber.e("imageFileResult: $data")
        // Zip over an Iterable hands the function an Array of Any, so each element is cast before
        // its type is read.
        data as ImageFileResult
        when (data.type) {
          USER_IMAGE_TYPE_AVATAR -> userImages = userImages.copy(
              avatarUri = data.uri, avatarEtag = data.etag)
          // Only the circle uri is copied. The circle etag from the result is not kept in
          // UserImages.
          USER_IMAGE_TYPE_CIRCLE -> userImages = userImages.copy(circleUri = data.uri)
        }
      }
      Timber.e("Zipped: $userImages")
      userImages
    }
  }

  /**
   * Runs three steps in order: upload to a signed URL, clear the stored avatar etag, then reload.
   * If the upload fails, the later steps never run.
   */
  override fun uploadUserImages(cacheDir: File, userId: Int, avatarImage: File): Single<UserImages> {
    return uploadImage(type = USER_IMAGE_TYPE_AVATAR, userId = userId, file = avatarImage)
        .andThen(Completable.fromCallable {
          // For userId 7, the key is "profile_etag_7avatar". fromCallable runs only after the
          // upload completes. The reload passes null etags with forceNetworkOnNull true, so both
          // images are downloaded and the avatar etag is stored again by that download.
          val etagKey = String.format("profile_etag_%s%s", userId, USER_IMAGE_TYPE_AVATAR)
          // Unset old etag
          settings.setEtag(etagKey, null)
        })
        .andThen(userImages(cacheDir = cacheDir, userId = userId, avatarEtag = null, circleEtag = null,
            forceNetworkOnNull = true))
  }

  /**
   * Deletes only the avatar type. The circle image and any cached files are left as they are.
   */
  override fun deleteUserImage(userId: Int): Completable {
    return api.deleteUserAvatar(userId = userId, type = USER_IMAGE_TYPE_AVATAR)
      .compose(completableErrorTransformer())
  }

  /**
   * The response body is replaced by the token that was sent. Credentials are updated with it only
   * after the call succeeds, so a failure leaves the stored push token unchanged.
   */
  override fun pushSubscription(token: String): Single<String> {
    return api.pushSubscription(token = token)
        .compose(singleErrorTransformer())
        .map { token }
        .doOnSuccess { notificationToken ->
          credentialsStorage.update { credentials ->
            credentials.copy(pushToken = notificationToken)
          }
        }
  }

  override fun aboutParentInterest(): Single<String> {
    return api.aboutParentInterest()
        .compose(singleErrorTransformer())
  }

  override fun aboutSavingsGoals(userId: Int): Single<String> {
    return api.aboutSavingsGoals(userId = userId)
        .compose(singleErrorTransformer())
  }

  override fun completeUserAction(resourceId: String): Single<String> {
    return api.completeUserAction(resourceId = resourceId)
        .compose(singleErrorTransformer())
  }

  override fun addressUpdateEligible(): Single<AddressUpdateEligibleResponse> {
    return api.addressUpdateEligible()
        .compose(singleErrorTransformer())
  }

  override fun shouldPromptReview(): Single<ShouldPromptResponse> {
    return api.shouldPromptReview()
        .compose(singleErrorTransformer())
  }

  /**
   * Sends only the flag for the chosen preference, and every other argument takes the default
   * declared by UserRepository.preferences. The when is used as an expression with no else, so a
   * new AlertPreference value needs its own branch here.
   */
  override fun apply(alertPreference: AlertPreference, enable: Boolean): Single<User> {
    return when (alertPreference) {
      AlertPreference.AlertOnPurchaseMade -> preferences(
          alertOnPurchaseMade = enable
      )
      AlertPreference.AlertOnPurchaseDeclined -> preferences(
          alertOnPurchaseDeclined = enable
      )
      AlertPreference.AlertCardFrozen -> preferences(
          alertCardFrozen = enable
      )
      AlertPreference.AlertMessageReceived -> preferences(
          alertMessageReceived = enable
      )
      AlertPreference.AlertChildRequestDeclined -> preferences(
          alertChildRequestDeclined = enable
      )
      AlertPreference.AlertChildRequestApproved -> preferences(
          alertChildRequestApproved = enable
      )
      AlertPreference.AlertChildAllowanceTransferred -> preferences(
          alertChildAllowanceTransferred = enable
      )
      AlertPreference.AlertChildChoreReminder -> preferences(
          alertChildChoreReminder = enable
      )
    }
  }

  override fun reactivateUser(userReactivationRequestBody: UserReactivationRequestBody): Completable {
    return api.reactivateUser(userReactivationRequestBody).compose(completableErrorTransformer())
  }

  override fun isMobileWalletEligible(): Single<MobileWalletEligibilityResponse> {
    return api.isMobileWalletEligible().compose(singleErrorTransformer())
  }

  /**
   * If no email is active, first() in isActiveEmailVerified throws NoSuchElementException inside
   * map, and the Single fails. An empty list fails the same way.
   */
  override fun checkIfEmailIsVerifiedWithPhoneNumber(phoneNumber: String): Single<Boolean> {
    return api.getUserEmails(phoneNumber = phoneNumber)
      .compose(singleErrorTransformer())
      .map { userEmailsResponse ->
        userEmailsResponse.listOfEmails.isActiveEmailVerified()
      }

  }

  /**
   * An empty list short-circuits to false. A non-empty list with no active email still fails as in
   * the phone-number variant.
   */
  override fun checkIfEmailIsVerifiedWithUserId(userId: Int): Single<Boolean> {
    return api.getUserEmails(userId = userId)
      .compose(singleErrorTransformer())
      .map { userEmailsResponse ->
        if (userEmailsResponse.listOfEmails.isEmpty()) {
          false
        } else {
          userEmailsResponse.listOfEmails.isActiveEmailVerified()
        }
      }

  }

  override fun checkIfEmailIsVerifiedWitUsername(username: String): Single<Boolean> {
    return api.getUserEmails(username = username)
      .compose(singleErrorTransformer())
      .map { userEmailsResponse ->
        userEmailsResponse.listOfEmails.isActiveEmailVerified()
      }
  }

  override fun checkIfEmailIsVerifiedWitEmail(email: String): Single<Boolean> {
    return api.getUserEmails(email = email)
      .compose(singleErrorTransformer())
      .map { userEmailsResponse ->
        userEmailsResponse.listOfEmails.isActiveEmailVerified()
      }
  }

  /**
   * Uses the first active email in list order and ignores any later ones. first() throws when none
   * is active. The when must cover every EmailStatus value because it is used as an expression.
   */
  private fun List<Email>.isActiveEmailVerified(): Boolean {
    var isVerified = false
    this.first { email ->
      email.isEmailActive
    }.apply {
      isVerified = when (emailStatus) {
        EmailStatus.VERIFIED -> true
        EmailStatus.UNVERIFIED -> false
      }
    }
    return isVerified
  }

  override fun initializeEmailVerificationWithUserId(userId: Int): Single<VerifyEmailResponse> {
    return api.initializeEmailVerification(userId = userId).compose(singleErrorTransformer())
  }

  override fun initializeEmailVerificationWithPhoneNumber(phoneNumber: String): Single<VerifyEmailResponse> {
    return api.initializeEmailVerification(phoneNumber = phoneNumber).compose(singleErrorTransformer())
  }

  override fun initializeEmailVerificationWithUsername(username: String): Single<VerifyEmailResponse> {
    return api.initializeEmailVerification(username = username).compose(singleErrorTransformer())
  }

  override fun initializeEmailVerificationWithEmail(email: String): Single<VerifyEmailResponse> {
    return api.initializeEmailVerification(email = email).compose(singleErrorTransformer())
  }

  override fun hasAuthActivity(userId: Int): Single<HasAuthActivityResponse> {
    return api.hasAuthActivity(userId = userId).compose(singleErrorTransformer())
  }

  /**
   * Asks for a signed upload URL for the given type and user, then completes when RxS3 finishes
   * putting the file. A failure in either step fails the Completable.
   */
  private fun uploadImage(type: String, userId: Int, file: File): Completable {
    return api.avatarUploadUrl(type = type, userId = userId)
        .compose(singleErrorTransformer())
        .map { it.signedRequest }
        .flatMapCompletable { signedRequest ->
          RxS3.uploadImageToS3(file, signedRequest)
        }
  }

  /**
   * These type strings appear in cache file names, in etag keys and in the type matching inside
   * userImages, so changing one changes all three.
   */
  private companion object {
    private const val USER_IMAGE_TYPE_AVATAR = "avatar"
    private const val USER_IMAGE_TYPE_CIRCLE = "circle"
  }
}
