/*
 * Plain holder for a class advertisement: title, time range, action and content links, HTML body
 * and delete flag.
 */
package com.ixrerio.moduleedu.bean;

public class MxClassAdv {
    public String id;
    public String title;
    public String startTime;
    public String endTime;
    public String actionUrl;
    public String contentHtml;
    public String contentUrl;
    public Integer delFlag;
}
