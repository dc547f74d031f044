/*
 * Groups a question list, its report and a result score for one test.
 */
package com.ixrerio.modulecommon.job;

import java.util.List;

public class PostTestSource {
    //题库列表
    public List<PostTestMain> questionList;
    //检测结果
    public PostTestResult careerReport;
    //结果分值
    public int resultCount;
}
