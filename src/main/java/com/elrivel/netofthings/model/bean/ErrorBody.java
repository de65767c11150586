package com.elrivel.netofthings.model.bean;

/** Error body the server sends with a failed request. */
public class ErrorBody {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
