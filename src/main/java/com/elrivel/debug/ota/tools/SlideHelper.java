package com.elrivel.debug.ota.tools;

/**
 * Keeps at most one SlideLayout of a list open: opening a row closes the one opened before.
 */
public class SlideHelper {
    private SlideLayout openLayout;

    public void onStateChanged(SlideLayout layout, boolean open) {
        if (open) {
            if (openLayout != null && openLayout != layout) {
                openLayout.close();
            }
            openLayout = layout;
        } else if (openLayout == layout) {
            openLayout = null;
        }
    }
}
