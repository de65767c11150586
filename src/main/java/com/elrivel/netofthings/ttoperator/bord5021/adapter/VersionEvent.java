/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

public class VersionEvent {
}
