/*
 * Holds only a student's answer string for one question.
 */
package com.ixrerio.moduletrain.exam.model;

public class Question {
    public String studentAnswer;// 答案选项（其他题型）
}
