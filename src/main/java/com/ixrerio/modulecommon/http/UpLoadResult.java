/*
 * Plain holder pairing an uploaded file's name with its image URL.
 */
package com.ixrerio.modulecommon.http;

public class UpLoadResult {
    public String fileName;
    public String imageUrl;
}
