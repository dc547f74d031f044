/*
 * Plain data holder for a label, sent by addFateLabel and returned in hot-label lists.
 */
package com.ixrerio.modulecommon;

//    name：标签名称
//    type：标签类型
//    hot：热度
public class FateLabel {

    public Integer type;
    public String name;
    public Long id;
    public Integer level;
    public Long pId;
    public Integer sort;
    public Integer hot;
    public String createDate;
    public String updateDate;
    public Integer delFlag;
}
