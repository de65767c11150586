/*
 * Event wrapping one ElevatorFloor, set in the constructor and only readable afterwards.
 */
package com.elrivel.netofthings.event;

import com.elrivel.netofthings.model.ElevatorFloor;

public class InnerCallEvent {

    private ElevatorFloor elevatorFloor;

    public InnerCallEvent(ElevatorFloor elevatorFloor){
        this.elevatorFloor=elevatorFloor;
    }

    public ElevatorFloor getElevatorFloor() {
        return elevatorFloor;
    }
}
