package com.elrivel.netofthings.vibrator.bean;

/**
 * The card's reply that a collection has ended (a line with "run"); it carries nothing the app reads.
 */
public class StopBean {
}
