/*
 * UserInfo plus distance, age and school name for search results.
 */
package com.ixrerio.modulecommon.user;

public class SearchUser extends UserInfo {

    public Float distance;

    public Integer age;

    public String schoolName;

}
