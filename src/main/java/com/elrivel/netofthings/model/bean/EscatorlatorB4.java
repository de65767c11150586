package com.elrivel.netofthings.model.bean;

/** Live data of an escalator (socket code B4). */
public class EscatorlatorB4 {
}
