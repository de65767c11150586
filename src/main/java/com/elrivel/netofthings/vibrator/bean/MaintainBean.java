/*
 * Holds Code, Name, Requirement and an int Result behind plain accessors, and is Serializable. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding or renaming
 * fields breaks reading older serialized copies.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.io.Serializable;

public class MaintainBean implements Serializable {

    private String Code;
    private String Name;
    private String Requirement;
    private int Result;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRequirement() {
        return Requirement;
    }

    public void setRequirement(String requirement) {
        Requirement = requirement;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }
}
