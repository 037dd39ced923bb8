/*
 * Declares the server calls that Retrofit implements in ApiClient. Each call is a suspend function
 * that returns a BaseResponse wrapping the typed data, so it must run inside a coroutine. Calls
 * that read data are GETs whose parameters go in the query string, through @Query or a whole
 * @QueryMap. Calls that write are mostly url-encoded form POSTs fed by a @FieldMap; two uploads
 * send a ready-built multipart @Body instead. Paths are relative, so they resolve against
 * ApiClient's base URL.
 */
package com.pellavia.comm.api

import com.pellavia.www.company.jll.mine.entity.NewActivityEntity
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.www.company.jll.media.entity.Data2
import com.pellavia.www.company.jll.media.entity.MediaListEntity
import com.pellavia.www.company.jll.media.entity.MediaTvEntity
import com.pellavia.www.company.jll.media.entity.PaperDetailsEntity
import com.pellavia.www.company.jll.media.entity.PaperEntity
import com.google.gson.JsonObject
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.ColumnCatEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.StartUpEntity
import com.pellavia.comm.entity.StreetEntity
import com.pellavia.comm.entity.UserConfigEntity
import com.pellavia.comm.entity.UserEntity
import com.pellavia.www.company.jll.entity.UpdateAppEntity
import com.pellavia.www.company.jll.mine.entity.CommentMsgEntity
import com.pellavia.www.company.jll.mine.entity.PushMsgEntity
import com.pellavia.www.company.jll.mine.entity.ReplyMsgEntity
import com.pellavia.www.company.jll.mine.entity.RobotDataBean
import com.pellavia.www.company.jll.mine.entity.SystemMsgEntity
import com.pellavia.www.company.jll.news.entity.AtlasEntity
import com.pellavia.www.company.jll.news.entity.CommentListEntity
import com.pellavia.www.company.jll.news.entity.NewsDetailsEntity
import com.pellavia.www.company.jll.news.entity.PosterEntity
import com.pellavia.www.company.jll.news.entity.SpecialEntity
import com.pellavia.www.company.jll.news.entity.VideoPageEntity
import com.pellavia.comm.entity.VolunteerUserEntity
import com.pellavia.www.company.jll.volunteer.entity.VolunteerProjectEntity
import com.pellavia.www.company.jll.volunteer.entity.VolunteerPunchEntity
import com.pellavia.www.company.jll.volunteer.entity.VolunteerUserItemEntity
import com.pellavia.www.company.jll.news.entity.HeaderEntity
import com.pellavia.www.company.jll.news.entity.LeaderDetailsEntity
import com.pellavia.www.company.jll.news.entity.LeaderEntity
import com.pellavia.www.company.jll.news.entity.LeaderInfoEntity
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 服务端接口：每个方法对应 api/<方法名>，读用 GET，写用表单 POST
 */
interface Api {

    /**
     * The config comes back as a raw JsonObject, not mapped to an entity class.
     */
    @GET("api/getSystemConfig")
    suspend fun getSystemConfig(): BaseResponse<JsonObject>

    @GET("api/getStartUp")
    suspend fun getStartUp(): BaseResponse<StartUpEntity>

    @GET("api/getUserConfig")
    suspend fun getUserConfig(): BaseResponse<UserConfigEntity>

    @GET("api/getUpdateApp")
    suspend fun getUpdateApp(): BaseResponse<UpdateAppEntity>

    /**
     * A form POST in which each map entry becomes one url-encoded field, so the key names must
     * match the names the server reads.
     */
    @FormUrlEncoded
    @POST("api/addNewsHit")
    suspend fun addNewsHit(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/addEndBroadcasting")
    suspend fun addEndBroadcasting(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/uploadAuthCode")
    suspend fun uploadAuthCode(@FieldMap map: Map<String, String>): BaseResponse<Any>

    /**
     * Unlike the other add calls, this one's data is parsed as an Int.
     */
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

    @FormUrlEncoded
    @POST("api/addCommentDigg")
    suspend fun addCommentDigg(@FieldMap map: Map<String, String>): BaseResponse<Any>

    /**
     * The map's entries become query parameters, and the data is parsed as a Boolean.
     */
    @GET("api/isCollection")
    suspend fun isCollection(@QueryMap map: Map<String, String>): BaseResponse<Boolean>

    @GET("api/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<UserEntity>

    @FormUrlEncoded
    @POST("api/getCode")
    suspend fun getCode(@FieldMap map: Map<String, String>): BaseResponse<Any>

    /**
     * login, authLogin and volunteerLogin all parse their reply into the same LoginEntity.
     */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(@FieldMap map: Map<String, String>): BaseResponse<LoginEntity>

    @FormUrlEncoded
    @POST("api/authLogin")
    suspend fun authLogin(@FieldMap map: Map<String, String>): BaseResponse<LoginEntity>

    @FormUrlEncoded
    @POST("api/getBindPhoneCode")
    suspend fun getBindPhoneCode(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/updateUserPhone")
    suspend fun updateUserPhone(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/addUserFeedback")
    suspend fun addUserFeedback(@FieldMap map: MutableMap<String, String?>): BaseResponse<Any>

    /**
     * getPushMsgList, getCommentMsgList, getReplyMsgList and getSystemMsgList all call
     * api/getMessageList. They differ only in the entity the list is parsed into, so the caller
     * must pick the method whose entity fits the list its query returns.
     */
    @GET("api/getMessageList")
    suspend fun getPushMsgList(@QueryMap map: Map<String, String>): BaseResponse<List<PushMsgEntity>>

    @GET("api/getMessageList")
    suspend fun getCommentMsgList(@QueryMap map: Map<String, String>): BaseResponse<List<CommentMsgEntity>>

    @GET("api/getMessageList")
    suspend fun getReplyMsgList(@QueryMap map: Map<String, String>): BaseResponse<List<ReplyMsgEntity>>

    @GET("api/getMessageList")
    suspend fun getSystemMsgList(@QueryMap map: Map<String, String>): BaseResponse<List<SystemMsgEntity>>

    @POST("api/publishNews")
    suspend fun publishNews(@Body body: MultipartBody): BaseResponse<Any>

    /**
     * Sends one form field named question.
     */
    @FormUrlEncoded
    @POST("api/getRobotAnswer")
    suspend fun getRobotAnswer(@Field("question") question: String): BaseResponse<RobotDataBean>

    /**
     * Follows the same multipart pattern as publishNews, but the data is parsed as a String.
     */
    @POST("api/updateUserInfo")
    suspend fun updateUserInfo(@Body body: MultipartBody): BaseResponse<String>

    @FormUrlEncoded
    @POST("api/volunteerLogin")
    suspend fun volunteerLogin(@FieldMap map: Map<String, String>): BaseResponse<LoginEntity>

    @FormUrlEncoded
    @POST("api/addReport")
    suspend fun addReport(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/uploadVData")
    suspend fun uploadVData(@FieldMap map: Map<String, String>): BaseResponse<Any>

    /**
     * Columns are fetched by the modelid query parameter.
     */
    @GET("api/getColumnList")
    suspend fun getColumnList(@Query("modelid") modelId: String): BaseResponse<List<ColumnCatEntity>>

    @FormUrlEncoded
    @POST("api/updateColumn")
    suspend fun updateColumn(@FieldMap map: Map<String, String>): BaseResponse<Any>

    /**
     * The paged lists take all their filters through the map, so adding a parameter needs no
     * change here.
     */
    @GET("api/getNewsList")
    suspend fun getNewsList(@QueryMap params: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("api/getHours24List")
    suspend fun getHours24List(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("api/getSpecialList")
    suspend fun getSpecialList(@QueryMap params: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("api/getSpecialDetails")
    suspend fun getSpecialDetails(@QueryMap map: Map<String, String>): BaseResponse<SpecialEntity>

    /**
     * getNewsDetails and getVideoDetails both send contentid and return NewsDetailsEntity; only
     * their paths differ.
     */
    @GET("api/getNewsDetails")
    suspend fun getNewsDetails(@Query("contentid") id: Int): BaseResponse<NewsDetailsEntity>

    @GET("api/getVideoDetails")
    suspend fun getVideoDetails(@Query("contentid") id: Int): BaseResponse<NewsDetailsEntity>

    @FormUrlEncoded
    @POST("api/sendComment")
    suspend fun sendComment(@FieldMap params: Map<String, String>): BaseResponse<Any>

    @GET("api/getSearchNews")
    suspend fun getSearchNews(@QueryMap params: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("api/getComment")
    suspend fun getComment(@QueryMap map: Map<String, String>): BaseResponse<CommentListEntity>

    @GET("api/getSearchPoster")
    suspend fun getSearchPoster(@QueryMap params: Map<String, String>): BaseResponse<List<PosterEntity>>

    @GET("api/getSearchHots")
    suspend fun getSearchHots(): BaseResponse<List<String>>

    @GET("api/getAtlas")
    suspend fun getAtlas(@Query("contentid") id: Int): BaseResponse<AtlasEntity>

    @GET("api/getTopicRecord")
    suspend fun getTopicRecord(@QueryMap params: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("api/getNewsRecord")
    suspend fun getNewsRecord(@QueryMap params: Map<String, String>): BaseResponse<List<NewsEntity>>

    /**
     * The three clear calls each send only an int form field named type.
     */
    @FormUrlEncoded
    @POST("api/clearTopicRecord")
    suspend fun clearTopicRecord(@Field("type") type: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/clearNewsRecord")
    suspend fun clearNewsRecord(@Field("type") type: Int): BaseResponse<Any>

    @GET("api/getCollectionNews")
    suspend fun getCollectionNews(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("api/getCollectionPoster")
    suspend fun getCollectionPoster(@QueryMap map: Map<String, String>): BaseResponse<List<PosterEntity>>

    @FormUrlEncoded
    @POST("api/clearNewsCollection")
    suspend fun clearNewsCollection(@Field("type") type: Int): BaseResponse<Any>

    /**
     * This one sends its key as id, not contentid.
     */
    @GET("api/getVideoPage")
    suspend fun getVideoPage(@Query("id") id: Int): BaseResponse<VideoPageEntity>

    @GET("api/getUserCode")
    suspend fun getUserCode(): BaseResponse<List<StreetEntity>>

    @FormUrlEncoded
    @POST("api/updateCode")
    suspend fun updateCode(@Field("sbm") sbm: String): BaseResponse<Any>

    /**
     * A POST with no fields and no body.
     */
    @POST("api/logoff")
    suspend fun logoff(): BaseResponse<Any?>

    /**
     * getIntegral and getMessageCount return a bare Int as their data.
     */
    @GET("api/getIntegral")
    suspend fun getIntegral(): BaseResponse<Int>

    @GET("api/getMessageCount")
    suspend fun getMessageCount(): BaseResponse<Int>

    @GET("api/getNewActivity")
    suspend fun getNewActivity(): BaseResponse<NewActivityEntity>

    /**
     * Takes plain page and pageSize query parameters, unlike the map-based paged lists.
     */
    @GET("api/getVolunteerProject")
    suspend fun getVolunteerProject(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<List<VolunteerProjectEntity>>

    @GET("api/getVolunteerProjectDetails")
    suspend fun getVolunteerProjectDetails(@Query("pid") pid: Int): BaseResponse<VolunteerProjectEntity>

    @GET("api/getVolunteerInfo")
    suspend fun getVolunteerInfo(@Query("uid") uid: Int): BaseResponse<VolunteerUserEntity>

    @GET("api/getVolunteerUserList")
    suspend fun getVolunteerUserList(@Query("uid") uid: Int): BaseResponse<List<VolunteerUserItemEntity>>

    /**
     * Both values are sent as strings, including pid, which getVolunteerProjectDetails sends as an
     * Int.
     */
    @FormUrlEncoded
    @POST("api/volunteerPunch")
    suspend fun volunteerPunch(@Field("pid") pid: String, @Field("bj") bj: String): BaseResponse<VolunteerPunchEntity>
    /**
     * addHeader and disHeader are a matching pair of form POSTs that take the same kind of map.
     */
    @FormUrlEncoded
    @POST("api/addHeader")
    suspend fun addHeader(@FieldMap map: Map<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/disHeader")
    suspend fun disHeader(@FieldMap map: Map<String, String>): BaseResponse<Any>

    /**
     * getHeaderChannel, getMyHeader and searchHeader all parse into HeaderEntity lists;
     * getHeaderNews returns news instead.
     */
    @GET("api/getHeaderChannel")
    suspend fun getHeaderChannel(@QueryMap map: Map<String, String>): BaseResponse<List<HeaderEntity>>

    @GET("api/getHeaderNews")
    suspend fun getHeaderNews(@QueryMap map: Map<String, String>): BaseResponse<List<NewsEntity>>

    @GET("api/getMyHeader")
    suspend fun getMyHeader(@QueryMap map: Map<String, String>): BaseResponse<List<HeaderEntity>>

    @GET("api/searchHeader")
    suspend fun searchHeader(@QueryMap map: Map<String, String>): BaseResponse<List<HeaderEntity>>

    @GET("api/getOfficePersonList")
    suspend fun getOfficePersonList(@QueryMap map: Map<String, String>): BaseResponse<List<LeaderEntity>>

    @GET("api/getOfficePersonInfo")
    suspend fun getOfficePersonInfo(@QueryMap map: Map<String, String>): BaseResponse<LeaderDetailsEntity>

    /**
     * Unlike the office person calls, this one takes a single int id rather than a map.
     */
    @GET("api/getPersonInfo")
    suspend fun getPersonInfo(@Query("id") id: Int): BaseResponse<LeaderInfoEntity>

    @GET("api/getMediaMenu")
    suspend fun getMediaMenu(): BaseResponse<List<MediaEntity>>

    /** FM stations (type 3) or the WeChat / Weibo accounts (type 4 / 5) of a media channel. */
    @GET("api/getMediaList")
    suspend fun getMediaList(@Query("type") type: Int, @Query("channelId") channelId: Int): BaseResponse<List<MediaListEntity>>

    @GET("api/getMediaTvList")
    suspend fun getMediaTvList(@Query("channelId") channelId: Int): BaseResponse<List<MediaTvEntity>>

    /** The editions of a newspaper, newest first. */
    @GET("api/getPaperList")
    suspend fun getPaperList(@Query("channelId") channelId: Int): BaseResponse<List<PaperEntity>>

    /** The pages of one edition with their articles. */
    @GET("api/getPaperPages")
    suspend fun getPaperPages(@Query("channelId") channelId: Int, @Query("paperId") paperId: Int): BaseResponse<List<Data2>>

    /**
     * Needs both the content id and the paperId of its edition.
     */
    @GET("api/getPaperDetails")
    suspend fun getPaperDetails(@Query("contentid") contentId: Int, @Query("paperId") paperId: Int): BaseResponse<PaperDetailsEntity>
}
