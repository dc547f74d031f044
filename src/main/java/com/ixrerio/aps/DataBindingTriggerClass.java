/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixrerio.aps;

public class DataBindingTriggerClass {
}
