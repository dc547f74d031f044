/*
 * Holds one value as a string, such as one dimension in ArticleFileInfo.
 */
package cn.dalritor.circlearticle.model;

public class ArticleFileInfoItem {
    public String value;
}
