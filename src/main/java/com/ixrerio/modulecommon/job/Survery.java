/*
 * Holds one answer to a question, tied to a question number, request number and circle user.
 */
package com.ixrerio.modulecommon.job;

public class Survery {
    public Long questionNo;
    public Long requestNo;
    public Long circleUserId;
    public String answer;
    public String questionTitle;
}
