package com.ixrerio.moduleedu.bean;

/**
 * Course material entry: its id, name and address, all as strings.
 */
public class CourseMater {
	public String materId;
	public String materName;
	public String materUrl;
}
