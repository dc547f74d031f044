/*
 * Describes a resume attachment, with helpers that split a file name at its dots.
 */
package com.ixrerio.modulecommon.resume.model;

import android.text.TextUtils;

/**
 * @Description: 简历附件
 */
public class ResumeFile implements Cloneable {

    public Long id;
    public String fileName;
    public String fileUrl;
    public Integer delFlag;
    public String gmtCreate;
    public boolean xSelected = false;

    @Override
    public ResumeFile clone() {
        try {
            return (ResumeFile) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the text before the first dot, so "cv.pdf" gives "cv"; any exception yields an empty
     * string.
     */
    public static String getName(String fileName) {
        try {
            String[] split = TextUtils.split(fileName, "\\.");
            return split[0];
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the text between the first and second dots, so "cv.pdf" gives "pdf"; a name without
     * a dot throws inside and yields an empty string.
     */
    public static String getFileExt(String fileName) {
        try {
            String[] split = TextUtils.split(fileName, "\\.");
            return split[1];
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
