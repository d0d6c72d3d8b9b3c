/*
 * Door-open body holding a token and an int door id, set through setters only.
 */
package com.normenex.request;

public class OpenDoorRequest {
    private String token;
    private int doorId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setDoorId(int doorId) {
        this.doorId = doorId;
    }
}
