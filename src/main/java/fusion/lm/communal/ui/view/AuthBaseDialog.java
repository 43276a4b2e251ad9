/*
 * Builds a consent dialog in code with no layout resource: a message, then a row with two
 * equal-width buttons. Each button's click is routed to the ClickCallback as cancel or OK. Because
 * the dialog cannot be cancelled and the buttons do not dismiss it, the callback must call
 * dismiss() itself or the dialog stays open.
 */
package fusion.lm.communal.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A consent dialog: a message and two buttons, cancel (android.R.id.button2) and OK
 * (android.R.id.button1), whose clicks go to the ClickCallback.
 */
public class AuthBaseDialog extends Dialog {

    /**
     * The cancel button calls onClickCancel and the OK button calls onClickOk. Neither closes the
     * dialog.
     */
    public interface ClickCallback {
        void onClickCancel();

        void onClickOk();
    }

    private final String message;
    private final String cancelText;
    private final String okText;
    /**
     * Read at click time, not when the view is built, so it can be set before or after show().
     */
    private ClickCallback clickCallback;

    public AuthBaseDialog(Activity activity, String message, String cancelText, String okText) {
        super(activity);
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        // Turns off the back key and outside touches, so the buttons are the only way to respond.
        setCancelable(false);
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // 16dp converted to pixels. At density 3.0 this is 48 px on every side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(getContext());
        // android.R.id.message, button1 and button2 give the views ids that findViewById can use.
        messageView.setId(android.R.id.message);
        messageView.setText(message);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(getContext());
        // Width 0, height -2 (WRAP_CONTENT) and weight 1 give each button half of the row. Cancel
        // is added first, so it sits on the left.
        buttons.addView(button(android.R.id.button2, cancelText, false), new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(button(android.R.id.button1, okText, true), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(int id, String text, final boolean ok) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a click does nothing and the dialog stays open.
                if (clickCallback == null) {
                    return;
                }
                // ok is fixed when the button is built: true only for button1.
                if (ok) {
                    clickCallback.onClickOk();
                } else {
                    clickCallback.onClickCancel();
                }
            }
        });
        return button;
    }
}
