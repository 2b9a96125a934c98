/*
 * Builds a common review record from four different source types through overloaded static getData
 * factories. Each factory copies a name, a score, content and images into a new instance. The
 * overload chosen depends on the argument's static type.
 */
package com.obvivex.entity;

import java.util.List;

public class ReViewEntiyt {

    /**
     * None of the factories writes create_time; they put the source's create time into time
     * instead.
     */
    private String create_time;
    private String name;
    private String time;//time
    /**
     * 评分 holds the score.
     */
    private int score;//评分
    private String content; //评论内容

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    private List<String> images;


    /**
     * Copies the comment's create_time into time. A null bean throws NullPointerException at the
     * first getter call.
     */
    public static ReViewEntiyt getData(WcatereviewEntity.CommentBean bean){

        ReViewEntiyt reViewEntiyt = new ReViewEntiyt();
        reViewEntiyt.setName(bean.getName());
        reViewEntiyt.setTime(bean.getCreate_time());
        reViewEntiyt.setScore(bean.getScore());
        reViewEntiyt.setContent(bean.getContent());
        // The images list reference is shared with the source bean rather than copied, so later
        // changes to either list show in both.
        reViewEntiyt.setImages(bean.getImages()) ;
        return reViewEntiyt;
    }
    /**
     * Sets the name to the fixed text "My Review" and leaves time null, because this source's
     * create time is not copied.
     */
    public static ReViewEntiyt getData(OrderAppReviewInfoEntity bean){

        ReViewEntiyt reViewEntiyt = new ReViewEntiyt();
        reViewEntiyt.setName("My Review");
        reViewEntiyt.setScore(bean.getScore());
        reViewEntiyt.setContent(bean.getContent());
        reViewEntiyt.setImages(bean.getImages()) ;
        return reViewEntiyt;
    }

    public static ReViewEntiyt getData(ProductSkusEntity.Comment bean){

        ReViewEntiyt reViewEntiyt = new ReViewEntiyt();
        reViewEntiyt.setName(bean.getName());
        reViewEntiyt.setTime(bean.getCreate_time());
        reViewEntiyt.setScore(bean.getScore());
        reViewEntiyt.setContent(bean.getContent());
        reViewEntiyt.setImages(bean.getImages()) ;
        return reViewEntiyt;
    }
    /**
     * Uses the review's reseller as the display name.
     */
    public static ReViewEntiyt getData(SoldReviewEntity.ReView bean){

        ReViewEntiyt reViewEntiyt = new ReViewEntiyt();
        reViewEntiyt.setName(bean.getReseller());
        reViewEntiyt.setTime(bean.getCreate_time());
        reViewEntiyt.setScore(bean.getScore());
        reViewEntiyt.setContent(bean.getContent());
        reViewEntiyt.setImages(bean.getImages()) ;
        return reViewEntiyt;
    }
}
