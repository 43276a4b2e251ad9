/*
 * Shows the user centre as a screen whose whole content is a single title TextView. As an
 * Activity, it has to be declared in the manifest before it can be started.
 */
package com.tellerel.sdk2.ui.usercenter.ball;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The user centre that the float ball opens: a plain screen.
 */
public class KyzhBallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("用户中心");
        setContentView(title);
    }
}
