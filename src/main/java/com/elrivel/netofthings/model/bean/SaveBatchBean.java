/*
 * Groups an elevator id and a confirmation flag with a list of part entries, each holding a floor,
 * a part type code, a serial and a boolean status. The outer class and the nested
 * ElevatorPartsInfosBean are plain holders whose setters store values unchanged. The list is kept
 * as passed in and is null until set.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

public class SaveBatchBean {

    /**
     * elevatorID : 0
     * isConfirmed : true
     */

    private int elevatorID;
    private boolean isConfirmed;
    private List<ElevatorPartsInfosBean> elevatorPartsInfos;

    public int getElevatorID() {
        return elevatorID;
    }

    public void setElevatorID(int elevatorID) {
        this.elevatorID = elevatorID;
    }

    /**
     * Because the field name starts with is, the getter is isIsConfirmed and its bean property
     * name is isConfirmed; renaming the getter changes that property name.
     */
    public boolean isIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public List<ElevatorPartsInfosBean> getElevatorPartsInfos() {
        return elevatorPartsInfos;
    }

    public void setElevatorPartsInfos(List<ElevatorPartsInfosBean> elevatorPartsInfos) {
        this.elevatorPartsInfos = elevatorPartsInfos;
    }

    /**
     * Static, so entries can be built without an outer SaveBatchBean instance.
     */
    public static class ElevatorPartsInfosBean {
        /**
         * partsFloor : 0
         * partsTypeSn : 0
         * sn : XDR2000000000000001
         * status : true
         */

        private int partsFloor;
        private int partsTypeSn;
        private String sn;
        private boolean status;

        public int getPartsFloor() {
            return partsFloor;
        }

        public void setPartsFloor(int partsFloor) {
            this.partsFloor = partsFloor;
        }

        public int getPartsTypeSn() {
            return partsTypeSn;
        }

        public void setPartsTypeSn(int partsTypeSn) {
            this.partsTypeSn = partsTypeSn;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
