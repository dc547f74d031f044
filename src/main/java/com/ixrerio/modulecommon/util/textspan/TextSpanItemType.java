package com.ixrerio.modulecommon.util.textspan;

/*
<pre>
@desc: 添加过程种添加的不同的类型，区别添加内容的操作
</pre>
 */
public enum TextSpanItemType{
    prefix,
    suffix,
    CommonMatch
}
