package com.veldazo.sunshine.data;

/**
 * The envelope of every backend answer: code 0 is success, 401 asks for a login, any other code
 * comes with a message. data holds the payload as JSON text (an object, an array or nothing).
 */
public class ApiResponse {

    public int code;

    public String msg;

    public String data;

    public ApiResponse() {
    }

    public ApiResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ApiResponse(int code, String msg, String data) {
        this(code, msg);
        this.data = data;
    }
}
