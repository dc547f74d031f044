/*
 * Holds image height and width, each wrapped in an ArticleFileInfoItem that holds a string.
 */
package cn.dalritor.circlearticle.model;

public class ArticleFileInfo {
    public ArticleFileInfoItem ImageHeight;
    public ArticleFileInfoItem ImageWidth;
}
