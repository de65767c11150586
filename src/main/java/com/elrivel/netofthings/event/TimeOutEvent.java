package com.elrivel.netofthings.event;

/**
 * 功能描述:发送命令-接收数据超时
 */
public class TimeOutEvent {
}
