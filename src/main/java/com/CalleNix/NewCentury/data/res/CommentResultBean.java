/*
 * Holds a hotel's review summary: the number of reviews, five aspect scores and the hotel ID, each
 * passed through its setter and getter unchanged.
 */
package com.CalleNix.NewCentury.data.res;

public class CommentResultBean {

    /**
     * commentCount : 0
     * commentFood : 0.0
     * commentPosition : 0.0
     * commentService : 0.0
     * commentSite : 0.0
     * commentWhole : 0.0
     * hotelId : 20112601
     */

    private int commentCount;
    /**
     * Scores are doubles and are not recomputed from commentCount. In the sample a count of 0
     * comes with every score at 0.0, so callers need commentCount to tell "no reviews" from low
     * scores.
     */
    private double commentFood;
    private double commentPosition;
    private double commentService;
    private double commentSite;
    private double commentWhole;
    /**
     * This is an int, so an absent key leaves 0.
     */
    private int hotelId;

    /**
     * This is a primitive int, so an absent key and an empty result both read 0.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public double getCommentFood() {
        return commentFood;
    }

    public void setCommentFood(double commentFood) {
        this.commentFood = commentFood;
    }

    public double getCommentPosition() {
        return commentPosition;
    }

    public void setCommentPosition(double commentPosition) {
        this.commentPosition = commentPosition;
    }

    public double getCommentService() {
        return commentService;
    }

    public void setCommentService(double commentService) {
        this.commentService = commentService;
    }

    public double getCommentSite() {
        return commentSite;
    }

    public void setCommentSite(double commentSite) {
        this.commentSite = commentSite;
    }

    public double getCommentWhole() {
        return commentWhole;
    }

    public void setCommentWhole(double commentWhole) {
        this.commentWhole = commentWhole;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }
}
