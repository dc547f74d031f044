/*
 * Keyword record with an id, byte markers isHot and isTop, and a use count.
 */
package cn.dalritor.circlearticle.model;

public class ArticleKeyWord {
    public Integer id;

    public String keyWord;

    public Byte isHot;

    public Byte isTop;

    public Integer useCount;
}
