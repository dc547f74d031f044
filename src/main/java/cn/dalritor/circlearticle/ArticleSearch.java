/*
 * Plain holder of article list query values: paging, author, user and friend filters, labels,
 * search text.
 */
package cn.dalritor.circlearticle;

/**
 * 圈子文章查询条件；为 null 的字段不随请求发送
 */
public class ArticleSearch {

    public Integer pageNum;
    public Integer pageSize;
    public Long author;
    public String authors;
    public String userId;
    public String friends;
    public String labels;
    public String searchText;
}
