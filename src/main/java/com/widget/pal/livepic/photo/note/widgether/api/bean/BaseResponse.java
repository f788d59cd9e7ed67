package com.widget.pal.livepic.photo.note.widgether.api.bean;

/**
 * The backend's reply envelope: code 1 means success; data is the reply's payload, if any.
 */
public class BaseResponse {

    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
