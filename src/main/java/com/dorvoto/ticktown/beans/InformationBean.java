/*
 * Declares the read-only shape of one user message: id, kind text, body, creation time and read
 * state, exposed only through getters because nothing in the class assigns its fields.
 */
package com.dorvoto.ticktown.beans;

/**
 * Holder of the user's messages.
 */
public class InformationBean {

    /**
     * One message. readState 2 marks an unread message.
     */
    public static class DataBean {

        private int id;
        private String typeStr;
        private String content;
        private String createTime;
        /**
         * Stays 0 when never assigned, which differs from 2 and so does not mark a message as
         * unread.
         */
        private int readState;

        public int getId() {
            return id;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadState() {
            return readState;
        }
    }
}
