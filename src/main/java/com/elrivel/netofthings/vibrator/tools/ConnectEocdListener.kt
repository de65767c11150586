/*
 * Callback interface through which a device connection reports its lifecycle, status text, sampled
 * vibration data with a flag and progress, version and battery info, and calibration results to
 * whoever implements it. None of the methods returns a value, so every result reaches the
 * implementer as an argument.
 */
package com.elrivel.netofthings.vibrator.tools

import com.elrivel.netofthings.eocd_new.bean.EocdCalibrationBean
import com.elrivel.netofthings.eocd_new.bean.EocdVersion
import com.elrivel.netofthings.vibrator.bean.VibrateBean

interface ConnectEocdListener {
	/**
	 * 上传数据
	 * */
	fun uploadData(items: List<VibrateBean>, flag: Int, progress: Int)
	
	/**
	 * 连接成功
	 * */
	fun onSuccess()
	
	/**
	 * 中途回调
	 * */
	fun onConnect()
	
	/**
	 * 连接失败
	 * */
	fun onFailure()
	
	/**
	 * 状态信息
	 * */
	fun onStatueInfo(statueStr: String)
	
	/**
	 * 采集回调
	 * */
	fun onCollectCallBack(isStart: Boolean)
	
	/**
	 * 蓝牙返回版本和电量等基本信息
	 * */
	fun getEocdVersionInfo(info: EocdVersion)
	
	/**
	 * 蓝牙返回卡片校准数据
	 * */
	fun onReadCalibration(calibration: EocdCalibrationBean)
	
	/**
	 * 蓝牙返回进入校准模式的数据
	 * */
	fun onCalibration(vibrateBean: VibrateBean)
	
	/**
	 *  写入校准参数返回
	 * */
	fun onWriteCalibration(success: Boolean)
}
