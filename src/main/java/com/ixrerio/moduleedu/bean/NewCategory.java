/*
 * Groups news items under a title, subtitle and grouping id.
 */
package com.ixrerio.moduleedu.bean;

import java.util.List;

public class NewCategory {
   public String title;
   public String groupingId;
   public String subtitle;
   public List<NewItem> news;
}
