/*
 * Declares the Retrofit endpoints of the spend backend-for-frontend. They read, create, update and
 * delete spend controls, load dashboard and direct deposit data, and search stores. Every method
 * is a suspend function, so callers must run it from a coroutine. Each method returns a typed DTO
 * built from the response body.
 */
package me.greenlight.ssg.spend

import me.greenlight.ssg.spend.control.add.AddSpendControlDTO
import me.greenlight.ssg.spend.control.create.CreateSpendControlDTO
import me.greenlight.ssg.spend.control.details.SpendControlDTO
import me.greenlight.ssg.spend.control.search.SearchStoreDTO
import me.greenlight.ssg.spend.dashboard.SpendDashboardDTO
import me.greenlight.ssg.spend.directdeposit.DirectDepositDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SpendApi {

  @GET("/v1/spend-bff/controls/add")
  suspend fun getAddSpendControlsScreenInfo(
    @Query("child_id") childId: String,
  ): AddSpendControlDTO.Response

  /**
   * Retrofit fills the {id} path segment from spendControlId and appends child_id as a query
   * parameter.
   */
  @GET("/v1/spend-bff/controls/{id}")
  suspend fun getSpendControlData(
    @Path("id") spendControlId: String,
    @Query("child_id") childId: String,
  ): SpendControlDTO.Details

  @DELETE("/v1/spend-bff/controls/{id}")
  suspend fun deleteSpendControl(
    @Path("id") spendControlId: String,
  ): SpendControlDTO.Response

  /**
   * Retrofit leaves nullable query parameters such as merchant_name and category_type out of the
   * URL when they are null.
   */
  @GET("/v1/spend-bff/controls/create")
  suspend fun getSpendControlTemplate(
    @Query("child_id") childId: String,
    @Query("type") type: String,
    @Query("merchant_name") merchantName: String?,
    @Query("category_type") categoryType: String?,
  ): CreateSpendControlDTO.Response

  /**
   * The control id travels in the path, while the changed fields are serialized into the request
   * body.
   */
  @PUT("/v1/spend-bff/controls/{id}")
  suspend fun updateStoreControl(
    @Path("id") spendControlId: String,
    @Body request: SpendControlDTO.UpdateSpendControlRequest,
  ): SpendControlDTO.Response

  @POST("/v1/spend-bff/controls")
  suspend fun createSpendControl(
    @Body request: CreateSpendControlDTO.Request,
  ): CreateSpendControlDTO.CreateSpendControlResponse

  /**
   * The firstTimeLoad flag is sent in the query string as true or false.
   */
  @GET("/v1/spend-bff/dashboard-info")
  suspend fun getDashboardInfo(
    @Query("child_id") childId: String,
    @Query("first_time_load") firstTimeLoad: Boolean,
  ): SpendDashboardDTO.Response

  @GET("/v1/spend-bff/direct-deposit")
  suspend fun getDirectDeposit(
    @Query("child_id") childId: String?,
  ): DirectDepositDTO.Response

  @GET("/v1/spend-bff/store/search")
  suspend fun searchStore(
    @Query("query") query: String,
    @Query("location") location: String?,
  ): SearchStoreDTO.Response

}
