/*
 * Carries two web address strings: one for download and one for a paper duplicate check.
 */
package com.ixrerio.moduleedu.bean;

public class CheckEntry {
	/**
	 * 下载网址
	 */
	public String paperDemand;

	/**
	 * 论文查重网址
	 */
	public String recheckUrl;
}
