/*
 * Holds a data string together with a failure message.
 */
package com.ixrerio.moduleedu.activity.myclass;

public class EduEncryptInfo {
    public String data;
    public String encryptFailMsg;
}
