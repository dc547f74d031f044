/*
 * Retrofit declarations for the message center and recruiting message services, each returning an
 * RxJava Observable of BaseResult. The list calls take query maps, the read, read-all and delete
 * calls send form fields, and the last three list calls post a UserMessageRecord body or nothing.
 * No parameter names are fixed here, so callers choose the keys in each map. The message center
 * and recruiting calls use separate path prefixes on the same host.
 */
package com.ixrerio.modulecommon.msg;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.jpush.JobPushMsg;
import com.ixrerio.modulecommon.jpush.MessageCenter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Full URLs in the annotations override the Retrofit base URL. getSysMsgList, getJobUnreadMsgList
 * and getSeenMsgList post to the same path and parse the same List<JobPost> reply; only the body
 * differs, and getSeenMsgList sends none.
 */
public interface MsgApi{

    /**
     * 获取消息列表
     */
    @GET("http://203.0.113.10:5840/api/system/api/messageCenter/list")
    Observable<BaseResult<List<MessageCenter>>> getMyMessageList1(@QueryMap Map<String, Object> map);

    /**
     * 消息单个已读
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/messageCenter/readOne")
    Observable<BaseResult<String>> jobMsgOneRead1(@FieldMap Map<String, Object> map);

    /**
     * 消息全部已读
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/messageCenter/readAll")
    Observable<BaseResult<String>> jobMsgOneKeyRead1(@FieldMap Map<String, Object> map);

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/system/api/messageCenter/deleteMessage")
    Observable<BaseResult<String>> deleteMessage(@FieldMap Map<String, Object> map);

    /**
     * 获取求职消息列表
     */
    @GET("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMessage/getMyMessageList")
    Observable<BaseResult<List<JobPushMsg>>> getMyMessageList(@QueryMap Map<String, Object> map);

    /**
     * 消息单个已读
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMessage/readOne")
    Observable<BaseResult<String>> jobMsgOneRead(@FieldMap Map<String, Object> map);

    /**
     * 消息全部已读
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/recruitersMessage/readAll")
    Observable<BaseResult<String>> jobMsgOneKeyRead(@FieldMap Map<String, Object> map);

    /**
     * 获取系统消息列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/noAuth/list")
    Observable<BaseResult<List<JobPost>>> getSysMsgList(@Body UserMessageRecord body);

    /**
     * 获取招聘消息列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/noAuth/list")
    Observable<BaseResult<List<JobPost>>> getJobUnreadMsgList(@Body UserMessageRecord body);

    /**
     * 获取已读消息列表
     */
    @POST("http://203.0.113.10:5840/api/recruit/api/jobs/noAuth/list")
    Observable<BaseResult<List<JobPost>>> getSeenMsgList();
}
