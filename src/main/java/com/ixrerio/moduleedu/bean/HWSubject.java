/*
 * Pairs a homework question entry's number and subject with its full HWItem in hwMain.
 */
package com.ixrerio.moduleedu.bean;

public class HWSubject {
   public String id;
   public String hw_no;
   public String hw_subject;
   public String hw_id;
   public HWItem hwMain;
}
