/*
 * Pairs a label with an ok flag, both set once through the constructor.
 */
package com.ixrerio.modulecommon.job;

public class TestIndex {
    public boolean ok;
    public String label;

    public TestIndex(boolean ok, String label) {
        this.ok = ok;
        this.label = label;
    }
}
