package com.ixrerio.modulecommon.chat.model;

import java.util.Objects;

public enum RecordTypeEnum {
    Normal_Text,
    Normal_HTML_Text,
    Image_Emoji,
    Custom_Image,
    Nine_Personality,
    Other_Custom,
    Interview_Invitation,
    Interview_Response,
    Telephone_Invitation,
    Telephone_Response,
    Resume_Invitation,
    Resume_Response,
    Recruit_Location,
    AI_Job,
    Read_Record,
    Heart_Beat,
    Deal_Special,
    Un_Know,
    ;

    /**
     * Record type of the AI recruiting session's messages.
     */
    public static final String aiJobMsgType = "AI_Job";

    public static RecordTypeEnum findType(String type) {
        for (RecordTypeEnum t : values()) {
            if (Objects.equals(t.name(), type)) {
                return t;
            }
        }
        return Un_Know;
    }

    /**
     * Read receipts, heart beats and status operations are commands, never shown as messages.
     */
    public static boolean isNotChangeUIMsg(ChatRecord chatRecord) {
        RecordTypeEnum type = findType(chatRecord.recordType);
        return type == Read_Record || type == Heart_Beat || type == Deal_Special;
    }
}
