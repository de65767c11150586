/*
 * Holds one display code per floor plus three bit masks of active calls, which F5021CallAdapter
 * reads to draw and test each floor's buttons.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

import com.elrivel.netofthings.ttoperator.bord5021.param.FloorPrompt;

import java.util.ArrayList;
import java.util.List;

public class CallBean {
    private List<String> displayFloors = new ArrayList<>();
    private long inner;
    private long upCall;
    private long downCall;

    public CallBean(int floorCount){
        // Reads DisplayCode entries 1 through floorCount and skips entry 0; a floorCount of zero
        // or less leaves the list empty.
        for (int i = 1; i <= floorCount; i++) {
            displayFloors.add(FloorPrompt.DisplayCode[i]);
        }
    }

    public List<String> getDisplayFloors() {
        return displayFloors;
    }

    public long getInner() {
        return inner;
    }

    public long getUpCall() {
        return upCall;
    }

    public long getDownCall() {
        return downCall;
    }

    public void setInner(long inner) {
        this.inner = inner;
    }

    public void setUpCall(long upCall) {
        this.upCall = upCall;
    }

    public void setDownCall(long downCall) {
        this.downCall = downCall;
    }
}
