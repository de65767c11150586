/*
 * Empty marker interface; it declares no methods and inherits none.
 */
package com.elrivel.netofthings.presenter;

public interface CallProView {
}
