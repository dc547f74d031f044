/*
 * Plain holder for a certificate payment reply: a code, a string payload and a description.
 */
package com.ixrerio.moduletrain.model;

public class CertificatePayResult {
    public int code;
    public String data;
    public String desc;
}
