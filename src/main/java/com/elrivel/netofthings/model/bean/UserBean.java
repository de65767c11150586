/*
 * Holds one user's numeric id, name, phone and username, with plain getters and setters.
 */
package com.elrivel.netofthings.model.bean;

/** A user of the platform. */
public class UserBean {
    /**
     * Primitive, so an absent id reads 0.
     */
    private int id;
    /**
     * name and username are separate fields, and this class does not link or check them.
     */
    private String name;
    private String phone;
    private String username;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
