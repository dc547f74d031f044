/*
 * Result record for a number authentication step, with static checks that compare a code string
 * against fixed values.
 */
package com.ixrerio.modulecommon.base;

public class NumberAuthResult {
   public String code;
   public String msg;
   public String token;
   public String requestid;
   public String carrierfailedresultdata;
   public String vendorname;
   public int requestcode;


    /**
     * Each check calls equals on the literal, so a null code gives false instead of throwing.
     */
    public static boolean isSwitchClick(String code){
        if("700001".equals(code)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 点击返回键
     */
    public static boolean isBackClick(String code){
        if("700000".equals(code)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 当前环境不不支持本机号登录 或者是更换账号
     * @param code
     * @return
     */
    public static boolean isSupportNumberAuth(String code){
        if("600024".equals(code)){
            return true;
        }else{
            return false;
        }
    }

   /**
    * isOk and isHidden take the whole result and return false for null. isHidden accepts either of
    * two codes, and one of them, "600024", is also the code isSupportNumberAuth matches.
    */
   public static boolean isOk(NumberAuthResult result){
      return result != null && "600000".equals(result.code);
   }

   public static boolean isHidden(NumberAuthResult result) {
         return result != null && ("600001".equals(result.code) || "600024".equals(result.code));
   }
}
