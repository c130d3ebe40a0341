package com.CalleNix.NewCentury.ui.bean;

import java.io.Serializable;

/**
 * A title with its score, both held as text; the no-argument constructor leaves both null until
 * the setters run.
 */
public class CommentScoreBean implements Serializable {
    private String title;
    private String score;

    public CommentScoreBean() {
    }

    public CommentScoreBean(String title, String score) {
        this.title = title;
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
