/*
 * Event carrying an order string together with a device serial number.
 */
package com.elrivel.netofthings.event;

public class BindEvent {

    public static class EmptyEvent {

        public String order;
        public String serialNo;
        public EmptyEvent(String order,String serialNo){
            this.order=order;
            this.serialNo=serialNo;
        }
    }

}
