/*
 * Holds a message's title, content and nested extras, each with a getter and setter, so it can be
 * built in code as well as read.
 */
package com.elrivel.netofthings.model.bean;

public class JgPushExtras {

    private String n_content;
    private NExtrasDTO n_extras;
    private String n_title;

    public String getN_content() {
        return n_content;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public NExtrasDTO getN_extras() {
        return n_extras;
    }

    public void setN_extras(NExtrasDTO n_extras) {
        this.n_extras = n_extras;
    }

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    /**
     * A distinct class from JgPushBean.NExtrasDTO even though the fields match, so moving data
     * between the two means copying field by field.
     */
    public static class NExtrasDTO {

        private String referContent;
        private String type;
        /**
         * Has a getter but no setter, so it stays null unless filled reflectively; setReferContent
         * and setType cannot supply it.
         */
        private Integer referElevatorId;

        public String getReferContent() {
            return referContent;
        }

        public void setReferContent(String referContent) {
            this.referContent = referContent;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getReferElevatorId() {
            return referElevatorId;
        }
    }
}
