/*
 * Starts an Activity from another Activity, given either a fully qualified class name or a Class.
 * Any exception is printed and swallowed.
 */
package com.ixrerio.modulecommon.util;

import android.app.Activity;
import android.content.Intent;

public class SkipUtil {

	public static void startPage(Activity startActivity,String targetPage){

		try {
			// An unknown name throws ClassNotFoundException, which the catch logs, and no page
			// starts.
			Class targetPageClass = Class.forName(targetPage);
			Intent intent = new Intent(startActivity, targetPageClass);
			startActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void startPage(Activity startActivity, Class targetPageClass){
		try {
			Intent intent = new Intent(startActivity, targetPageClass);
			startActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}
}
