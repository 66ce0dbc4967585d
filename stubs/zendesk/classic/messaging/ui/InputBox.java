// Stand-in for zendesk.classic.messaging.ui.InputBox of the Zendesk classic SDK (not served by any
// registry): the chat's text input row. Only the members the app's chat module (app/messaging) calls.
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public class InputBox extends FrameLayout {
    private final EditText inputField;
    private View.OnClickListener attachmentsIndicatorClickListener;
    private int attachmentsCount;

    public InputBox(Context context) {
        this(context, null);
    }

    public InputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inputField = new EditText(context);
        addView(this.inputField);
    }

    public void setHint(String hint) {
        this.inputField.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.inputField.setEnabled(enabled);
    }

    public void setInputType(Integer inputType) {
        this.inputField.setInputType(inputType);
    }

    public void setAttachmentsIndicatorClickListener(View.OnClickListener listener) {
        this.attachmentsIndicatorClickListener = listener;
    }

    /** The number of attachments picked for the next message (null counts as none). */
    public void setAttachmentsCount(Integer count) {
        this.attachmentsCount = count == null ? 0 : count;
    }
}
