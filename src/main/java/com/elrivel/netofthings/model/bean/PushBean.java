/*
 * Holds one message: its module, content and send time, plus references to a business number, an
 * elevator and related content, and a parameter value. It only stores and returns these fields.
 */
package com.elrivel.netofthings.model.bean;

/** A message of the message centre. */
public class PushBean {
    private String module;
    private String content;
    /**
     * The send time is kept as text, and nothing here parses or sorts it.
     */
    private String sendTime;
    private String referBizNo;
    /**
     * Boxed, so an absent elevator id stays null instead of 0.
     */
    private Integer referElevatorId;
    private String referContent;
    /**
     * Kept as a single string, and any key or value inside it is not split out here.
     */
    private String paramKeyValue;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getReferBizNo() {
        return referBizNo;
    }

    public void setReferBizNo(String referBizNo) {
        this.referBizNo = referBizNo;
    }

    public Integer getReferElevatorId() {
        return referElevatorId;
    }

    public void setReferElevatorId(Integer referElevatorId) {
        this.referElevatorId = referElevatorId;
    }

    public String getReferContent() {
        return referContent;
    }

    public void setReferContent(String referContent) {
        this.referContent = referContent;
    }

    public String getParamKeyValue() {
        return paramKeyValue;
    }

    public void setParamKeyValue(String paramKeyValue) {
        this.paramKeyValue = paramKeyValue;
    }
}
