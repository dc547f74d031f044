/*
 * Room table of answer options for test questions, grouped by category and questionnaire.
 */
package com.ixrerio.modulecommon.room;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * 测试题目选项
 */
@Entity
public class TestOpt {
    /**
     * An optid of 0 means unset, and the database assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long optid;

    public String opt_name;
    // 分类id
    public int opt_category;
    // 分类描述
    public String opt_category_desc;
    // 分数
    public int opt_score;
    // 排序
    public String opt_sort;
    // 排序描述
    public String opt_sort_desc;
    // 标志
    public boolean opt_dflag;
    // 创建时间
    public Date opt_ctime;
    // 修改时间
    public Date opt_utime;
    // 问卷编码
    public int test_no;


    // 此字段在数据库中不会保存
    @Ignore
    public boolean xSelected;
}
