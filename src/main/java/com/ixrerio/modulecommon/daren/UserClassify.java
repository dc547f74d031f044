/*
 * ServiceClassify marked as SelectEnable, adding no fields or methods.
 */
package com.ixrerio.modulecommon.daren;

import com.ixrerio.modulecommon.model.SelectEnable;

public class UserClassify extends ServiceClassify implements SelectEnable {

}
