/*
 * Retrofit endpoints for the fate room: entering, leaving, messaging, toggling ready, listing room
 * users, labels and adding a friend. Each path is an absolute URL, so Retrofit ignores the base
 * URL it was built with. Every call returns an RxJava Observable of a BaseResult wrapper, which
 * FateRoomViewModel subscribes to.
 */
package com.ixrerio.modulecommon;

import com.ixrerio.modulecommon.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FateRoomApi {


    @POST("http://203.0.113.10:5840/api/circle/fate/addFateLabel")
    Observable<BaseResult<Long>> addFateLabel(@Body FateLabel fateLabel);

    @POST("http://203.0.113.10:5840/api/circle/fate/enterRoom")
    Observable<BaseResult<Integer>> enterRoom(@Body FateUserInfo fateUserInfo);


    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/circle/fate/exitRoom")
    Observable<BaseResult<Integer>> exitRoom(@Field("userId") Long userId);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/circle/fate/getFateUser")
    Observable<BaseResult<List<FateUserInfo>>> getFateUser(@Field("userId") long userId,@Field("ready") long ready);

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/circle/fate/senMsg")
    Observable<BaseResult<Integer>> senMsg(@Field("userId") Long userId,@Field("msg") String msg);

    /**
     * ready travels as an int; FateRoomViewModel sends 1 or 0.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/circle/fate/switchReady")
    Observable<BaseResult<Integer>> switchReady(@Field("userId") Long userId,@Field("ready") int ready);

    @POST("http://203.0.113.10:5840/api/circle/fate/getHotFateLabel")
    Observable<BaseResult<List<FateLabel>>> getHotFateLabel();

    @FormUrlEncoded
    @POST("http://203.0.113.10:5840/api/circle/friend/add")
    Observable<BaseResult<String>> autoAddFriend(@Field("toUserId") String toUserId, @Field("fromUserId") String fromUserId);


}
