/*
 * Holds one set of maintenance configuration values, every field an Integer with a matching getter
 * and setter. Nothing here checks ranges or links fields together, so callers decide what each
 * number means.
 */
package com.elrivel.netofthings.model.bean;

public class MaintSettingBean {

    /**
     * All twenty fields are Integer rather than int, so each is null until set. Code that unboxes
     * a getter result must check for null first or it throws NullPointerException.
     */
    private Integer id;
    /**
     * Stored without any unit or range check, so a zero or negative value passes through as given.
     */
    private Integer autoSendDay;
    private Integer generateInitialTime;
    /**
     * The is- fields are Integer, not boolean, so their accessors are getIsX and setIsX. Compare
     * them by value with equals or intValue, since == on two Integer objects compares references
     * outside the small cached range.
     */
    private Integer isAutoGenerate;
    /**
     * This pair, like the photo and sound-record pairs below, consists of independent fields;
     * nothing keeps a pair consistent.
     */
    private Integer isContextAbnormal;
    private Integer isContextNormal;
    private Integer isMaintainerMustSignInApp;
    private Integer isOperationOverdue;
    private Integer isPaperMaintPhotoRequired;
    private Integer isPhotoAbnormal;
    private Integer isPhotoCheckIn;
    private Integer isPhotoNormal;
    private Integer isSignInApp;
    private Integer isSoundRecordAbnormal;
    private Integer isSoundRecordNormal;
    private Integer isTwoMaintainerCheckIn;
    /**
     * Like the other numeric settings, accepted as-is, with no check against autoSendDay or any
     * other field.
     */
    private Integer maintCycleDay;
    private Integer maintDistance;
    /**
     * Kept alongside id as a separate Integer; neither is checked for presence.
     */
    private Integer orgId;
    /**
     * An Integer code that nothing in the class maps to a meaning; null means none was set.
     */
    private Integer signInMethod;

    public Integer getId() {
        return id;
    }

    /**
     * Like every setter here, stores whatever it is given, including null, with no validation.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAutoSendDay() {
        return autoSendDay;
    }

    public void setAutoSendDay(Integer autoSendDay) {
        this.autoSendDay = autoSendDay;
    }

    public Integer getGenerateInitialTime() {
        return generateInitialTime;
    }

    public void setGenerateInitialTime(Integer generateInitialTime) {
        this.generateInitialTime = generateInitialTime;
    }

    public Integer getIsAutoGenerate() {
        return isAutoGenerate;
    }

    public void setIsAutoGenerate(Integer isAutoGenerate) {
        this.isAutoGenerate = isAutoGenerate;
    }

    public Integer getIsContextAbnormal() {
        return isContextAbnormal;
    }

    public void setIsContextAbnormal(Integer isContextAbnormal) {
        this.isContextAbnormal = isContextAbnormal;
    }

    public Integer getIsContextNormal() {
        return isContextNormal;
    }

    public void setIsContextNormal(Integer isContextNormal) {
        this.isContextNormal = isContextNormal;
    }

    public Integer getIsMaintainerMustSignInApp() {
        return isMaintainerMustSignInApp;
    }

    public void setIsMaintainerMustSignInApp(Integer isMaintainerMustSignInApp) {
        this.isMaintainerMustSignInApp = isMaintainerMustSignInApp;
    }

    public Integer getIsOperationOverdue() {
        return isOperationOverdue;
    }

    public void setIsOperationOverdue(Integer isOperationOverdue) {
        this.isOperationOverdue = isOperationOverdue;
    }

    public Integer getIsPaperMaintPhotoRequired() {
        return isPaperMaintPhotoRequired;
    }

    public void setIsPaperMaintPhotoRequired(Integer isPaperMaintPhotoRequired) {
        this.isPaperMaintPhotoRequired = isPaperMaintPhotoRequired;
    }

    public Integer getIsPhotoAbnormal() {
        return isPhotoAbnormal;
    }

    public void setIsPhotoAbnormal(Integer isPhotoAbnormal) {
        this.isPhotoAbnormal = isPhotoAbnormal;
    }

    public Integer getIsPhotoCheckIn() {
        return isPhotoCheckIn;
    }

    public void setIsPhotoCheckIn(Integer isPhotoCheckIn) {
        this.isPhotoCheckIn = isPhotoCheckIn;
    }

    public Integer getIsPhotoNormal() {
        return isPhotoNormal;
    }

    public void setIsPhotoNormal(Integer isPhotoNormal) {
        this.isPhotoNormal = isPhotoNormal;
    }

    public Integer getIsSignInApp() {
        return isSignInApp;
    }

    public void setIsSignInApp(Integer isSignInApp) {
        this.isSignInApp = isSignInApp;
    }

    public Integer getIsSoundRecordAbnormal() {
        return isSoundRecordAbnormal;
    }

    public void setIsSoundRecordAbnormal(Integer isSoundRecordAbnormal) {
        this.isSoundRecordAbnormal = isSoundRecordAbnormal;
    }

    public Integer getIsSoundRecordNormal() {
        return isSoundRecordNormal;
    }

    public void setIsSoundRecordNormal(Integer isSoundRecordNormal) {
        this.isSoundRecordNormal = isSoundRecordNormal;
    }

    public Integer getIsTwoMaintainerCheckIn() {
        return isTwoMaintainerCheckIn;
    }

    public void setIsTwoMaintainerCheckIn(Integer isTwoMaintainerCheckIn) {
        this.isTwoMaintainerCheckIn = isTwoMaintainerCheckIn;
    }

    public Integer getMaintCycleDay() {
        return maintCycleDay;
    }

    public void setMaintCycleDay(Integer maintCycleDay) {
        this.maintCycleDay = maintCycleDay;
    }

    public Integer getMaintDistance() {
        return maintDistance;
    }

    public void setMaintDistance(Integer maintDistance) {
        this.maintDistance = maintDistance;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Integer getSignInMethod() {
        return signInMethod;
    }

    public void setSignInMethod(Integer signInMethod) {
        this.signInMethod = signInMethod;
    }
}
