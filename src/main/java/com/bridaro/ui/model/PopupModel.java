/*
 * Holds the title, a string flag and an image resource id for one popup entry, all set by the
 * constructor; title and the flag can be changed later, but imageRes has no setter and stays
 * fixed.
 */
package com.bridaro.ui.model;

public class PopupModel {

    private String title,isSowImg;
    private int imageRes;

    public PopupModel(String title,String isSowImg, int imageRes) {
        this.title = title;
        this.isSowImg = isSowImg;
        this.imageRes = imageRes;
    }

    public String getisSowImg() {
        return isSowImg;
    }

    public void setisSowImg(String isSowImg) {
        this.isSowImg = isSowImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }

}
