/*
 * Holds the task attached to an article: its id, title, cover image, type and two money amounts,
 * read and written only through plain getters and setters.
 */
package com.veldazo.sunshine.data.task.model;

public class Task {
    private String coverImg;
    /**
     * price and totalMoney are ints with no unit stated here; Article keeps its own fields of the
     * same names alongside its taskInfo.
     */
    private int price;
    private long taskId;
    private String title;
    private int totalMoney;
    private int type;

    public String getCoverImg() {
        return coverImg;
    }

    public int getPrice() {
        return price;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public int getType() {
        return type;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setType(int type) {
        this.type = type;
    }
}
