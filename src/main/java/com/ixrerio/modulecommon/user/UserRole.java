/*
 * Holds a role key; two static strings give known keys to compare it with.
 */
package com.ixrerio.modulecommon.user;

import java.io.Serializable;

public class UserRole implements Serializable {
    public static String RoleCommon="student";
    public static String RoleHR="auth_recruiters";
    public String roleKey;
}
