/*
 * Empty JCommonService subclass; all behavior comes from the JPush base service.
 */
package com.ixrerio.modulecommon.jpush;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {}
