/*
 * Holder pairing a user type string with a list of labels.
 */
package com.ixrerio.modulecommon.daren;

import java.util.List;

public class CommentRight {
    public String userType;
    public List<DRLabel> labels;
}
