/*
 * Gson model of the user record inside a login reply, mapping the JSON keys id, name, email, pwd,
 * mobile, status, gender and image to public fields. Most accessors use names that differ from the
 * keys, such as getUserId for "id" and getUseremaild for "email". The login screen reads id, name,
 * email, mobile, status, gender and image through these accessors to fill shared preferences. id
 * is a boxed Integer, so it stays null when the key is absent.
 */
package com.bridaro.ui.view.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDataResponce {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("pwd")
    @Expose
    public String pwd;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("image")
    @Expose
    public String image;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The id getter and setter are the only boxed-number accessors; each of the others returns or
     * takes a String.
     */
    public Integer getUserId() {
        return id;
    }
    public String getUserName() {
        return name;
    }
    public String getUseremaild() {
        return email;
    }
    public String getUserpwd() {
        return pwd;
    }
    public String getUserMobile() {
        return mobile;
    }
    public String getUserStatus() {
        return status;
    }

    public void setUserId(Integer id) {
         this.id =id;
    }
    public void setUserName(String name) {
         this.name=name;
    }
   public void setUseremaild(String email) {
        this.email=email;
   }
   public void setUserpwd(String pwd) {
        this.pwd = pwd;
   }
    public void setUserMobile(String mobile) {
         this.mobile = mobile;
    }
    public void setUserStatus(String status) {
         this.status=status ;
    }

}
