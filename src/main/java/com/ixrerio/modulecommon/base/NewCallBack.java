/*
 * Callback base class whose callBack does nothing unless a subclass overrides it.
 */
package com.ixrerio.modulecommon.base;

public  class NewCallBack{
    public void callBack(String callBackType,Object o){

    };
}
