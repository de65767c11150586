package com.elrivel.netofthings.model.bean;

/** Parts to unbind from an elevator. */
public class UnBindBean {
}
