/*
 * Holds one personality record; scoreDesc returns the label of the first catalog code found within
 * personalityCode.
 */
package com.ixrerio.modulecommon;

public class UserNinePageRESQ {
  public Long id;
  public   String personalityCode;
  public   String personalityContent;
  public   Integer delpersonalityCode;



  public String scoreDesc() {
    return UserPersonality.scoreDesc(this.personalityCode);
  }
}
