package com.ixrerio.modulecommon.base;

/** Outcome of a background check or task: done, failed, or still running. */
public enum TaskResult {
    OK, Fail, Ing
}
