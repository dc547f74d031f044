/*
 * Holds one news detail as public string fields, including title and id pairs for the entries
 * named last and next.
 */
package com.ixrerio.modulecommon.common;

public class NewDetail {
        public String title ;
        public String time ;
        public String videoUrl ;

        public String lastTitle ;
        public String lastId ;

        public String nextTitle ;
        public String nextId ;

        public String docs ;
        public String packetName ;
        public String packetUrl ;

        public String id;
}
