/*
 * Reply of the message center request read by MsgActivity: article carries num, shown as text and
 * parsed to choose visibility, and new_msg, whose first entry supplies the displayed time. The
 * nested classes are static, so each can be built without an outer instance.
 */
package com.ixvera.aidoctor.home.model;

import java.io.Serializable;
import java.util.List;

public class MsgModel implements Serializable {

    public ArticleModle article;

    public static class ArticleModle implements Serializable {

        public String category_id;
        public String name;
        public String num;
        public List<NewMsgModel> new_msg;

        public static class NewMsgModel implements Serializable {

            public String aid;
            public String title;
            public String thumb;
            public String num;
            public String create_time_text;
            public String create_time;
            public String content;
        }
    }
}
