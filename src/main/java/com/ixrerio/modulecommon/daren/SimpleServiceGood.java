/*
 * A separate type with exactly the base listing's fields and behavior.
 */
package com.ixrerio.modulecommon.daren;

public class SimpleServiceGood extends ServiceGoodBaseInfo {


}
