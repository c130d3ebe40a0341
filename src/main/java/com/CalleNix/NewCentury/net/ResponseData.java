package com.CalleNix.NewCentury.net;

/**
 * @Description: 服务端返回的统一结构 {code, msg, message, data}，code 为 200 表示成功。
 */
public class ResponseData {
    private Integer code;
    /**
     * The screens show msg in their error toasts; message is kept beside it.
     */
    private String msg;
    private String message;
    /**
     * This is left untyped; DataHandler turns it into beans or lists.
     */
    private Object data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
