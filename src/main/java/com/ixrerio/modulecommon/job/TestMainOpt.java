/*
 * Holds an option's title, its value and whether the user selected it.
 */
package com.ixrerio.modulecommon.job;

public class TestMainOpt {
    public String title;
    public boolean userSelected;
    public String value;
}
