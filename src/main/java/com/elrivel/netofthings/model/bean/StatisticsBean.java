/*
 * Holds an elevator's fault statistics: a count for each fault type, plus rates and times as
 * doubles. The nested FaultTypeBean has private fields and only getters, so its name and total can
 * be filled only from inside StatisticsBean or by reflection, not through setters.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

/** Fault statistics of an elevator. */
public class StatisticsBean {
    /**
     * Null until set, so getFaultType then returns null rather than an empty list.
     */
    private List<FaultTypeBean> faultType;
    /**
     * Rates and times are primitive doubles, so absent values read 0.0. No unit or range is
     * enforced here.
     */
    private double stopRate;
    private double stuckRate;
    private double responseTime;
    private double rescueTime;
    private double jxStopTime;

    public List<FaultTypeBean> getFaultType() {
        return faultType;
    }

    public void setFaultType(List<FaultTypeBean> faultType) {
        this.faultType = faultType;
    }

    public double getStopRate() {
        return stopRate;
    }

    public void setStopRate(double stopRate) {
        this.stopRate = stopRate;
    }

    public double getStuckRate() {
        return stuckRate;
    }

    public void setStuckRate(double stuckRate) {
        this.stuckRate = stuckRate;
    }

    public double getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(double responseTime) {
        this.responseTime = responseTime;
    }

    public double getRescueTime() {
        return rescueTime;
    }

    public void setRescueTime(double rescueTime) {
        this.rescueTime = rescueTime;
    }

    public double getJxStopTime() {
        return jxStopTime;
    }

    public void setJxStopTime(double jxStopTime) {
        this.jxStopTime = jxStopTime;
    }

    /** Count of faults of one type. */
    public static class FaultTypeBean {
        private String name;
        /**
         * Primitive, so an absent count reads 0.
         */
        private int total;

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }
    }
}
