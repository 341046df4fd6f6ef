/*
 * Declares the app's HTTP calls as Retrofit suspend functions and builds one shared instance on
 * first use. Calls with a fixed path resolve against PLACEHOLDER_BASE_URL, while the two @Url
 * calls pass their own full address. Gson parses each reply into an ApiResponse of the listed
 * type.
 */
package com.ixnedor.qiliao.request

import com.ixnedor.mylibrary.core.network.response.ApiResponse
import com.ixnedor.qiliao.bean.result.CheckCurfewBean
import com.ixnedor.qiliao.bean.result.CheckUserBean
import com.ixnedor.qiliao.bean.result.EnterpriseConfigBean
import com.ixnedor.qiliao.bean.result.LoginBean
import com.ixnedor.qiliao.bean.result.UploadBean
import com.ixnedor.qiliao.bean.result.UserInfoBean
import com.ixnedor.qiliao.request.interceptor.BaseUrlManagerInterceptor
import com.ixnedor.qiliao.request.interceptor.HeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiService {

    @SkipInterceptor
    @GET
    suspend fun enterpriseConfig(@Url url: String): ApiResponse<EnterpriseConfigBean>

    @SkipInterceptor
    @GET
    suspend fun check(@Url url: String): ApiResponse<Any?>

    /**
     * The leading slash resolves each path from the root of the base URL's host.
     */
    @POST("/api/user/login")
    suspend fun login(@Body body: RequestBody): ApiResponse<LoginBean>

    @POST("/api/user/register")
    suspend fun register(@Body body: RequestBody): ApiResponse<LoginBean>

    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    /**
     * Bodies are raw RequestBody values, which Retrofit sends as built without passing them
     * through the Gson converter.
     */
    @POST("/api/user/profile")
    suspend fun updateProfile(@Body body: RequestBody): ApiResponse<Any?>

    @POST("/api/user/password")
    suspend fun modifyPwd(@Body body: RequestBody): ApiResponse<Any?>

    //注销账号
    @POST("/api/user/delete")
    suspend fun logout(@Body body: RequestBody): ApiResponse<Any?>

    @POST("/api/report")
    suspend fun report(@Body body: RequestBody): ApiResponse<Any?>

    @POST("/api/user/check")
    suspend fun checkUser(@Body body: RequestBody): ApiResponse<CheckUserBean>

    @POST("/api/curfew/check")
    suspend fun checkCurfew(@Body body: RequestBody): ApiResponse<CheckCurfewBean>

    /**
     * One multipart part per call; the caller builds it with its own name and media type.
     */
    @Multipart
    @POST("/api/common/upload")
    suspend fun upload(@Part file: MultipartBody.Part): ApiResponse<UploadBean>
}

/**
 * Scheme and host are exactly 20 characters: BaseUrlManagerInterceptor cuts them off and puts
 * StorageUtils.getHost() in front of the remaining path.
 */
private const val PLACEHOLDER_BASE_URL = "https://placeholder1/"

val apiService: ApiService by lazy {
    // Application interceptors run in the order they are added, so HeadInterceptor sees each
    // request before BaseUrlManagerInterceptor.
    val client = OkHttpClient.Builder()
        .addInterceptor(HeadInterceptor())
        .addInterceptor(BaseUrlManagerInterceptor())
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()
    // Retrofit rejects a base URL that is invalid or lacks a trailing slash, so the placeholder
    // must keep both.
    Retrofit.Builder()
        .baseUrl(PLACEHOLDER_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
