/*
 * Declares the exam-module endpoints that TrainExamViewModel calls: score statistics, chapter
 * progress, play list, question lists, single questions and exam submission, each an RxJava
 * Observable of BaseResult built on absolute URLs.
 */
package com.ixrerio.moduletrain.viewmodel.api;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.moduletrain.exam.model.ExamQuestion;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.TrainScoreData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The three course calls and getKSRecord send their maps as GET query parameters, while getKSItem
 * and submitExam POST their maps as a body serialized by the Retrofit converter.
 */
public interface TrainExamApi {
    /**
     * 获取成绩统计数据
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/getCourseListWithScoreBank")
    Observable<BaseResult<TrainScoreData>> getTrainScoreData(@QueryMap Map<String, Object> option);

    /**
     * 获取学习进度
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/syncStudyLog")
    Observable<BaseResult<List<CourseChapterDTO>>> getTrainCourseChapterProgressData(@QueryMap Map<String, Object> option);

    /**
     * 获取播放列表
     */
    @GET("http://203.0.113.10:5840/api/course/api/course/syncStudyLogNotBuy")
    Observable<BaseResult<List<CourseChapterDTO>>> getTrainCoursePlayList(@QueryMap Map<String, Object> option);

    /**
     * 获取试题
     */
    @GET("http://203.0.113.10:5840/api/course/api/examQuestion/ids")
    Observable<BaseResult<List<ExamQuestion>>> getKSRecord(@QueryMap Map<String, Object> option);

    /**
     * 获取试题
     */
    @POST("http://203.0.113.10:5840/api/course/api/examQuestion")
    Observable<BaseResult<ExamQuestion>> getKSItem(@Body Map<String, Object> option);

    /**
     * 提交考试信息
     */
    @POST("http://203.0.113.10:5840/api/course/api/examTitle")
    Observable<BaseResult<String>> submitExam(@Body Map<String,Object> map);
}
