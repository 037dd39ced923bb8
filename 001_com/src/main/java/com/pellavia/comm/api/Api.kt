package com.pellavia.comm.api

import com.google.gson.JsonObject
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.StartUpEntity
import com.pellavia.comm.entity.UserConfigEntity
import com.pellavia.comm.entity.UserEntity
import com.pellavia.www.company.jll.entity.UpdateAppEntity
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 服务端接口：每个方法对应 api/<方法名>，读用 GET，写用表单 POST
 */
interface Api {

    @GET("api/getSystemConfig")
    suspend fun getSystemConfig(): BaseResponse<JsonObject>

    @GET("api/getStartUp")
    suspend fun getStartUp(): BaseResponse<StartUpEntity>

    @GET("api/getUserConfig")
    suspend fun getUserConfig(): BaseResponse<UserConfigEntity>

    @GET("api/getUpdateApp")
    suspend fun getUpdateApp(): BaseResponse<UpdateAppEntity>

    @FormUrlEncoded
    @POST("api/addNewsHit")
    suspend fun addNewsHit(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/addEndBroadcasting")
    suspend fun addEndBroadcasting(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/uploadAuthCode")
    suspend fun uploadAuthCode(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/addIntegral")
    suspend fun addIntegral(@FieldMap map: Map<String, String>): BaseResponse<Int>

    @FormUrlEncoded
    @POST("api/addCollection")
    suspend fun addCollection(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/delCollection")
    suspend fun delCollection(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/addDigg")
    suspend fun addDigg(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @GET("api/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<UserEntity>

    @FormUrlEncoded
    @POST("api/volunteerLogin")
    suspend fun volunteerLogin(@FieldMap map: Map<String, String>): BaseResponse<LoginEntity>

    @FormUrlEncoded
    @POST("api/addReport")
    suspend fun addReport(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/uploadVData")
    suspend fun uploadVData(@FieldMap map: Map<String, String>): BaseResponse<Any>
}
