/*
 * Holds per-aspect review scores for food, position, service, site and the whole stay, each set
 * and read back unchanged.
 */
package com.CalleNix.NewCentury.data.res;

public class CommentCountRes {

    /**
     * commentFood : 4.5 commentPosition : 4.5 commentService : 4 commentSite : 4.5
     * commentWhole : 4
     */

    private double commentFood;
    /**
     * Scores are doubles, so half points such as 4.5 survive. A missing key leaves 0.0, which
     * looks the same as a real zero score.
     */
    private double commentPosition;
    private double commentService;
    private double commentSite;
    /**
     * No method here derives commentWhole from the other four scores; it is whatever the payload
     * supplies.
     */
    private double commentWhole;

    public void setCommentFood(double commentFood) {
        this.commentFood = commentFood;
    }

    public void setCommentPosition(double commentPosition) {
        this.commentPosition = commentPosition;
    }

    public void setCommentService(double commentService) {
        this.commentService = commentService;
    }

    public void setCommentSite(double commentSite) {
        this.commentSite = commentSite;
    }

    public void setCommentWhole(double commentWhole) {
        this.commentWhole = commentWhole;
    }

    public double getCommentFood() {
        return commentFood;
    }

    public double getCommentPosition() {
        return commentPosition;
    }

    public double getCommentService() {
        return commentService;
    }

    public double getCommentSite() {
        return commentSite;
    }

    public double getCommentWhole() {
        return commentWhole;
    }
}
