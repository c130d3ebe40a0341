package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * Title and content pair shown as one detail row. Either may be null.
 */
public class RoomDetItem implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
