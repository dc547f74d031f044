/*
 * Event types whose constant names are stored in LogEvent.eventType, each with a display
 * description.
 */
package com.ixrerio.modulecommon.base;

public enum LogEventEnum {
   ACCESS_HOME("访问主页"),
   ACCESS_CIRCLE("访问文章")
   ;

   private final String desc;

   LogEventEnum(String desc){
      this.desc = desc;
   }
}
