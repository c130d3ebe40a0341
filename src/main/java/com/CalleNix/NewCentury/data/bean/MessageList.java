package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * A single message, despite the name.
 */
public class MessageList implements Serializable {
    private Integer id;
    private String title;
    private String text;
    private String createDateTime;
    /**
     * Primitive, so an absent value reads as 0. The value meaning "read" is not fixed by this
     * class.
     */
    private int isRead;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
