package com.elrivel.baselib.view;

/**
 * Callback for a picked or confirmed item, e.g. a row position or a saved file path.
 */
public interface Presenter<T> {
    void onItemClick(T t);
}
