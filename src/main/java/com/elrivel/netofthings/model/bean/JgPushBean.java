/*
 * Read-only holder for a payload whose nested extras carry a type string, a reference text and an
 * Integer elevator id. With no setters or constructors, its fields are filled only reflectively.
 */
package com.elrivel.netofthings.model.bean;

public class JgPushBean {

    private NExtrasDTO n_extras;

    public NExtrasDTO getN_extras() {
        return n_extras;
    }

    /**
     * Separate from JgPushExtras.NExtrasDTO despite the same name and fields, so the two are not
     * assignable to each other.
     */
    public static class NExtrasDTO {

        private String referContent;
        private Integer referElevatorId;
        private String type;

        public String getReferContent() {
            return referContent;
        }

        public Integer getReferElevatorId() {
            return referElevatorId;
        }

        public String getType() {
            return type;
        }
    }
}
