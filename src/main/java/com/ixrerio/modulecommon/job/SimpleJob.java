/*
 * Holds a job summary for list display: id, salary text, labels, short address and title.
 */
package com.ixrerio.modulecommon.job;

import java.util.List;

public class SimpleJob {
    public long id;
    public String salary;
    public List<String> labels;
    //    公司地点简称
    public String addressInfo;
    public String title;
}
