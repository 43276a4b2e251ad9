/*
 * Stand-in for the game's own activity (the engine's), which is not part of this project: the
 * launch screen starts it as fusion_lm_entryactivity. A plain screen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
