/*
 * Reacts to a toolbar layout's close click by calling kill on SendScriptManager, ignoring the
 * clicked view.
 */
package com.taltanix.sdk.common.update.update

import android.view.View
import com.taltanix.sdk.design.channel.action.SendScriptManager
import com.taltanix.widget.view.TaltanixToolbarLayout

class UpdateDialogCloseClickListener : TaltanixToolbarLayout.OnClickListener {
    override fun onCloseClick(v: View) {
        SendScriptManager.kill()
    }
}
