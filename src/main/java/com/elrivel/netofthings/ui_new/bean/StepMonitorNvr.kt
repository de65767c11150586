package com.elrivel.netofthings.ui_new.bean

/**
 * 监控信息
 */
class StepMonitorNvr {
    var idNr: String? = null
    var gwSn: String? = null//网关编号
    var nodeSn: String? = null//节点号
    var afloor: Int? = null//平层
    var dfloor: String? = null//目的层
    var mode: Int? = null//运行模式
    var runState: Int? = null//运行状态
    var locking: Int? = null//抱闸状态
    /**
     * Speed starts at 0f, while the other fields start null, so an unset speed reads as zero
     * rather than missing.
     */
    var speed: Float? = 0f//速度
    var doorState: Int? = null//门状态
    var people: Int? = null//人体检测
    var safetyCircuit: Int? = null//安全回路
    var doorLock: Int? = null//门锁回路
    var powerOnTime: String? = null//上电时间
    var runTime: String? = null//累计运行时间
    var doorOpenCount: Int? = null//累计开门次数
    var doorCloseCount: Int? = null//累计关门次数
    var runCount: Int? = null//运行次数
    var directionalChangesCount: Int? = null//累计换向次数
}
