/*
 * EditText that reports two kinds of event to optional listeners. A released back key, seen in
 * onKeyPreIme, is passed to the keyboard-dismissed listener. Batch-edit start and end from the
 * input method are passed to a BatchEditListener by wrapping each new InputConnection. The view
 * stores the batch listener and gives it to every wrapper it creates; setting a new listener also
 * updates the current wrapper.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    private BatchEditListener batchEditListener;
    private ObservableInputConnection inputConnectionWrapper;
    /**
     * Package-private and null until set; when it is null, back-key releases are only handed on to
     * super.
     */
    IOnKeyboardDismissedListener keyboardDismissedListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP is checked, so one back press gives one callback; the event still goes to
        // super and is not consumed here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyboardDismissedListener != null) {
                keyboardDismissedListener.onKeyboardDismissed();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setKeyboardDismissedListener(IOnKeyboardDismissedListener keyboardDismissedListener) {
        this.keyboardDismissedListener =  keyboardDismissedListener;
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        // Each new input connection replaces the stored wrapper, so the listener setter only
        // reaches the newest one.
        this.inputConnectionWrapper =
                new ObservableInputConnection(super.onCreateInputConnection(outAttrs), true);
        // Passes on the current listener, which may be null.
        this.inputConnectionWrapper.setBatchEditListener(batchEditListener);
        return inputConnectionWrapper;
    }

    public CustomEditText setBatchEditListener(final BatchEditListener batchEditListener) {
        this.batchEditListener = batchEditListener;
        // Before any input connection exists, only the field is set, and onCreateInputConnection
        // hands the listener over later.
        if(this.inputConnectionWrapper != null) {
            this.inputConnectionWrapper.setBatchEditListener(batchEditListener);
        }
        // Returns the view so calls can be chained.
        return this;
    }

    public interface BatchEditListener {
        void onBeginBatchEdit(Editable editable);
        void onEndBatchEdit(Editable editable);
    }

    private class ObservableInputConnection extends InputConnectionWrapper {

        private BatchEditListener batchEditListener;

        ObservableInputConnection(final InputConnection target, final boolean mutable) {
            super(target, mutable);
        }

        ObservableInputConnection setBatchEditListener(final BatchEditListener batchEditListener) {
            this.batchEditListener = batchEditListener;
            return this;
        }

        @Override
        public boolean beginBatchEdit() {
            if(batchEditListener != null) {
                // InputConnectionWrapper has no getEditableText, so this calls the outer
                // CustomEditText's method. The listener runs before the target starts the batch.
                batchEditListener.onBeginBatchEdit(getEditableText());
            }
            return super.beginBatchEdit();
        }

        @Override
        public boolean endBatchEdit() {
            if(batchEditListener != null) {
                // Runs before the target ends the batch, so the listener sees the text before the
                // batch is closed.
                batchEditListener.onEndBatchEdit(getEditableText());
            }
            return super.endBatchEdit();
        }
    }
}
