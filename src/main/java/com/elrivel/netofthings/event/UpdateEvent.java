/*
 * Bundles a list of inner order strings with an optional map of RegistorFloorBean entries keyed by
 * string, both readable and replaceable through getters and setters.
 */
package com.elrivel.netofthings.event;

import com.elrivel.netofthings.model.bean.RegistorFloorBean;

import java.util.HashMap;
import java.util.List;

/**
 * 功能描述 //修改梯楼层
 * <p>
 */
public class UpdateEvent {
    List<String> Inner_Orders;
    HashMap<String, RegistorFloorBean> preRegisterMap;

    /**
     * Leaves preRegisterMap null, so getPreRegisterMap returns null for events built this way.
     */
    public UpdateEvent(List<String> Inner_Orders) {
        this.Inner_Orders = Inner_Orders;
    }

   /**
    * Keeps the caller's list and map references rather than copies, so later changes to them show
    * through the event.
    */
   public UpdateEvent(List<String> Inner_Orders, HashMap<String, RegistorFloorBean> preRegisterMap ) {
        this.Inner_Orders = Inner_Orders;
        this.preRegisterMap = preRegisterMap;
    }




    public List<String> getInner_Orders() {
        return Inner_Orders;
    }

    public void setInner_Orders(List<String> inner_Orders) {
        Inner_Orders = inner_Orders;
    }

    public HashMap<String, RegistorFloorBean> getPreRegisterMap() {
        return preRegisterMap;
    }

    public void setPreRegisterMap(HashMap<String, RegistorFloorBean> preRegisterMap) {
        this.preRegisterMap = preRegisterMap;
    }
}
