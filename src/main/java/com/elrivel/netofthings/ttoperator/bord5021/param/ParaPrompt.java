/*
 * Holds one parameter's display name, bit index, unit text and Dot value, all set by the
 * constructor.
 */
package com.elrivel.netofthings.ttoperator.bord5021.param;

public class ParaPrompt
{
	public String Name;
	public int BitIndex;
	public String Unit;
	public int Dot;

	public ParaPrompt(String name, int bitIndex, String unit, int dot) {
		Name = name;
		BitIndex = bitIndex;
		Unit = unit;
		Dot = dot;
	}
}
