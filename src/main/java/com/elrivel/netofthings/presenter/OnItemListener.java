/*
 * Generic single-method click callback that hands the clicked item of type T to the receiver.
 */
package com.elrivel.netofthings.presenter;

public interface OnItemListener<T> {
    public void onItemClick(T bean);
}
