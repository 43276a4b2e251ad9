/*
 * Declares the close-click callback interface for the SDK's dialog toolbar.
 */
package com.taltanix.widget.view;

import android.view.View;

/**
 * The toolbar of the SDK's dialogs; holds the listener of its close button.
 */
public class TaltanixToolbarLayout {

    /**
     * Called with the view that was clicked when the toolbar's close button is pressed.
     */
    public interface OnClickListener {
        void onCloseClick(View v);
    }
}
