package com.elrivel.baselib.view;

/**
 * Click callback for one item of a list or dialog.
 */
public interface Presenter<T> {
    void onItemClick(T data);
}
