/*
 * Holds a request id, access token, access id, secret, expiration text and endpoint, all as
 * strings.
 */
package com.ixrerio.modulecommon.model;

public class OssSTSUploadToken {


    public String requestId;
    public String accessToken;
    public String accessId;
    public String accessSecret;
    public String expiration;
    public String ossEndPoint;
}
