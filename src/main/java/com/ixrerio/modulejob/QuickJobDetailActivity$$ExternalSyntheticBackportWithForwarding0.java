/*
 * An empty final class with no fields or methods.
 */
package com.ixrerio.modulejob;

public final class QuickJobDetailActivity$$ExternalSyntheticBackportWithForwarding0
{

}
