package com.ixrinor.reboot.bo;

/**
 * The envelope of every answer of the web API.
 */
public class ResponseData<T> {

    public T data;
}
