/*
 * Plain holder for a class name, a buy-all switch and course strings.
 */
package com.ixrerio.modulecommon.train;

import java.util.List;

public class TrainUnitPreBuyInfo {

    public String buyAllSwitch;
    public String className;
    public List<String> checkCourse;
}
