/*
 * Holds one content line with its requirement text and an int result.
 */
package com.elrivel.netofthings.model.bean;

/** One maintenance content with its requirement and result. */
public class ContentDetailBean {
    private String content;
    private String requirement;
    /**
     * A primitive int, so an unset result reads 0 rather than null.
     */
    private int result;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
