/*
 * Holds an image resource id, a display label and a key for one list entry.
 */
package com.ixrerio.modulejob;

public class MyJobMain {

  public int imgId;
  public String label;
  public String key;
  
  public MyJobMain(int imgId, String label, String key){
    this.imgId = imgId;
    this.label = label;
    this.key = key;
  }
  
  
}
