/*
 * Shows an alert dialog whose content is built in onCreate: a row with a spinning progress bar and
 * a text view holding the title of the DialogHolder given at construction.
 */
package accompaniment.handler;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's loading dialog of the payment flow: a spinner beside the holder's title.
 */
public class PaymentLoadingDialog extends AlertDialog {
    private final DialogHolder owner;

    public PaymentLoadingDialog(DialogHolder owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Converts 16 dp to pixels; at a density of 2.0 this is 32 px, used for the row's padding
        // and the gap before the title.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView title = new TextView(context);
        title.setPadding(padding, 0, 0, 0);
        title.setText(owner.title);
        layout.addView(title);
        setContentView(layout);
    }
}
