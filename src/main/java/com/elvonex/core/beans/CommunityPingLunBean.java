/*
 * Comments of a community post come as nested Data objects, and each Data can hold replies that
 * are Data again, so a comment tree may go to any depth. Almost every field can only be read; the
 * like fields are the exception.
 */
package com.elvonex.core.beans;

import java.util.ArrayList;

/** Comments of a community post, and replies to the user. */
public class CommunityPingLunBean {
    /** A comment or reply: its author, text, likes (good, isGood) and the replies under it (list). */
    public static class Data {
        private String id = "";
        private String uid = "";
        private String petName = "";
        private String face = "";
        private String content = "";
        private String title = "";
        private String time = "";
        /**
         * video is the only text field with no default, so it is null unless it was set.
         */
        private String video;
        private String isBest = "0";
        private String isJiajing = "0";
        /**
         * The like count is held as text, so it has to be parsed before it can be raised or
         * lowered.
         */
        private String good = "0";
        private boolean isGood;
        private ArrayList<Data> list = new ArrayList<>();

        public String getId() { return id; }
        public String getUid() { return uid; }
        public String getPetName() { return petName; }
        public String getFace() { return face; }
        public String getContent() { return content; }
        public String getTitle() { return title; }
        public String getTime() { return time; }
        public String getVideo() { return video; }
        public String getIsBest() { return isBest; }
        public String getIsJiajing() { return isJiajing; }
        public String getGood() { return good; }
        /**
         * This overload writes the count, and the boolean overload below writes the flag, so
         * updating a like on screen takes both calls.
         */
        public void setGood(String good) { this.good = good; }
        public boolean isGood() { return isGood; }
        public void setGood(boolean good) { this.isGood = good; }
        public ArrayList<Data> getList() { return list; }
    }
}
