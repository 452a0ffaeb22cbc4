/*
 * Wraps a server reply as code, message and typed data.
 */
package com.valvono.ai.net;

/**
 * Description:统一处理Response请求信息
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // Only code 0 counts as success; any other value, negative ones included, is a failure.
        return code == 0;
    }

    public int getErrorCode() {
        // Returns code even on success, when it is 0.
        return code;
    }

    public void setErrorCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return msg;
    }

    public void setErrorMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints all three fields; data goes through its own toString.
        return "Response{" +
               "code=" + code +
               ", msg='" + msg + '\'' +
               ", data=" + data +
               '}';
    }
}
