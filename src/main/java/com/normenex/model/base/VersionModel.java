/*
 * Describes a version: its code as a string, a URL and a list of changelog lines; comparing codes
 * needs parsing by the caller.
 */
package com.normenex.model.base;

import java.util.List;

public class VersionModel extends BaseResponse {
    private String code;
    private String url;
    private List<String> changelog;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getChangelog() {
        return changelog;
    }
}
