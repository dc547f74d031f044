package com.ixrerio.modulecommon.base;

import java.util.List;

/** One page of a list answer: the page's rows and the total count. */
public class PageData<T> {
    public List<T> rows;
    public int total;
}
