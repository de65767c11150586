/*
 * Maps fault codes, given as decimal strings, to description texts built through Lang once for
 * each instance. getFaultDesc looks a code up and returns a fixed dash placeholder for any code
 * not in the table.
 */
package com.elrivel.debug.driver.data

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang

class StepDriverFaultMap {
    /**
     * Anonymous LinkedHashMap subclass filled in its init block, so every description is resolved
     * when the instance is created, not at lookup time.
     */
    private val map = object :LinkedHashMap<String,String>(){
        init {
            put("17",Lang("欠压","").get())
            put("18",Lang("过压","").get())
            put("19",Lang("IPM过温","").get())
            put("21",Lang("堵转","").get())
            put("22",Lang("E2PROM错误","").get())
            put("23",Lang("自学习错误","").get())
            put("24",Lang("电流检测错误1","").get())
            put("25",Lang("电流检测错误2","").get())
            put("26",Lang("皮带打滑错误","").get())
            put("27",Lang("过力矩错误","").get())
            put("28",Lang("编码器错误","").get())
            put("29",Lang("温度传感器故障","").get())
            put("31",Lang("IPM模块故障","").get())
            put("32",Lang("反复开关门","").get())
            put("33",Lang("运行中开门","").get())
            put("34",Lang("异物卡阻导致开关门受阻","").get())
            put("35",Lang("阻挡关门时间过长","").get())
            put("36",Lang("门机（门电机、传动机构、驱动与控制系统等）故障","").get())
            put("37",Lang("门刀与滚轮（球）磕碰或间距超差","").get())
            put("38",Lang("门强迫关闭装置失效","").get())
            put("39",Lang("门导向系统（门挂轮、门靴等）失效","").get())
            put("49",Lang("开门超时","").get())
            put("50",Lang("关门超时","").get())
            put("52",Lang("失速保护","").get())
            put("53",Lang("CAN总线错误","").get())
            put("55",Lang("马达过温","").get())
            put("56",Lang("马达温度传感器故障","").get())
            put("57",Lang("门宽自学习错误","").get())
        }
    }

    /**
     * Keys match as exact strings, so "017" or " 17" misses and returns the placeholder; unlisted
     * codes such as 20, 30 or 51 also return it.
     */
    fun getFaultDesc(codeStr:String):String{
        return map[codeStr] ?: "--------"
    }
}
