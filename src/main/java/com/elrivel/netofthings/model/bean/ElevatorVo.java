package com.elrivel.netofthings.model.bean;

/**
 * ElevatorBean subtype that adds no fields or behaviour of its own.
 */
public class ElevatorVo extends ElevatorBean{
}
