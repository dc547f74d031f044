/*
 * Holds one queued task: its code, whether it is in progress, and an extra payload.
 */
package com.ixrerio.moduleedu.activity.myclass;

public class QueueItem {
	public Object ext;
	public boolean doing;
	public String code;

	public QueueItem(Object ext, boolean doing, String code) {
		this.ext = ext;
		this.doing = doing;
		this.code = code;
	}
}
