/*
 * Serializable record of category_id, category_name, content, title and aid strings, plus a nested
 * list of ArticleListModel entries.
 */
package com.ixvera.aidoctor.settings.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    public String category_id;
    public String category_name;
    public String content;
    public String title;
    public String aid;
    public List<ArticleListModel> article_list;

    /**
     * Static nested, so entries can be built without a QuestionBean instance; each entry holds its
     * own aid, title, thumb, create_time, content and operationarticlecate_id strings.
     */
    public static class ArticleListModel implements Serializable {
        public String aid;
        public String title;
        public String thumb;
        public String create_time;
        public String content;
        public String operationarticlecate_id;

    }
}
