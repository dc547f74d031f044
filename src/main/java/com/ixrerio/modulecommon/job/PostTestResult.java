/*
 * Plain data holder for a test report's type, info and sample text.
 */
package com.ixrerio.modulecommon.job;

public class PostTestResult {
    public String reportInfo;
    public String reportSample;
    public String reportType;
}
