/*
 * Sample list item holding a text, a checked flag and an optional id. Each constructor sets only
 * its own arguments.
 */
package com.CalleNix.NewCentury.ui.bean;

public class DemoBean {
    /**
     * These defaults stay unless a constructor overwrites them. For example, DemoBean(5) keeps the
     * default text and a false checked flag.
     */
    private String content = "测试文本";
    private Boolean checked = false;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Has no default, so it is null unless the id constructor or setId supplies it.
     */
    private Integer id;

    public DemoBean(String content) {
        this.content = content;
    }

    public DemoBean(Integer id) {
        this.id = id;
    }

    public DemoBean(String content, Boolean checked) {
        this.content = content;
        this.checked = checked;
    }

    public DemoBean() {
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getContent() {
        return content;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
