/*
 * Plain data holder for one test question: its text, a sort key, up to five options each paired
 * with a score string, and a user answer.
 */
package com.ixrerio.modulecommon.job;

public class PostTestMain {

    public Long id;
    public String optionFive;
    public String optionFiveScore;
    public String optionFour;
    public String optionFourScore;
    public String optionOne;
    public String optionOneScore;
    public String optionThree;
    public String optionThreeScore;
    public String optionTwo;
    public String optionTwoScore;
    public Long questionSort;
    public String questionText;
    public String xUserAnswer;
}
