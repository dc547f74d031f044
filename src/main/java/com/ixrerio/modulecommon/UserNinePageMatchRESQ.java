/*
 * Response holder for a match test; every field is public and nullable.
 */
package com.ixrerio.modulecommon;

public class UserNinePageMatchRESQ {
 public Long id;
 public   String testMan;
 public   String testWoman;
 public   String testResult;
 public   String testDiff;
 public   Integer delFlag;
}
