/*
 * A titled rule text with an expand flag. Entries start collapsed (false) until setExpand changes
 * them.
 */
package com.CalleNix.NewCentury.ui.bean;

public class DreamTaskRuleBean {

    /**
     * 规则
     */
    private String content;

    /**
     * 标题
     */
    private String title;

    /**
     * 是否展开状态
     */
    private Boolean expand = false;

    /**
     * The only constructor, so every instance starts with a title and a content, even if these are
     * null.
     */
    public DreamTaskRuleBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public Boolean getExpand() {
        return expand;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpand(Boolean expand) {
        this.expand = expand;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
