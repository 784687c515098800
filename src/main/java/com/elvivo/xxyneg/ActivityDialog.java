/*
 * Shows a two-button prompt whose texts all come from intent extras and hands the choice back to a
 * startActivityForResult caller as RESULT_OK or RESULT_CANCELED.
 */
package com.elvivo.xxyneg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A prompt with a title, a text and two buttons, all taken from the intent's extras. The button
 * pressed is the activity's result.
 */
public class ActivityDialog extends Activity {
    /**
     * Request codes for callers to pass; the dialog itself never reads them.
     */
    public static final int DIALOG_REQUESTCODE = 1001;
    public static final int DIALOG_REQOPENSETTING = 1002;
    /**
     * Aliases of the platform result codes so that callers can compare against these names.
     */
    public static final int DIALOG_RESULTCODE_OK = RESULT_OK;
    public static final int DIALOG_RESULTCODE_CANCEL = RESULT_CANCELED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // A touch outside would finish without any setResult, so it is turned off to make a button
        // press the way out.
        setFinishOnTouchOutside(false);
        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.txt_content)).setText(getIntent().getStringExtra("content"));
        bindButton(R.id.btn_ok, "btn_title_ok", DIALOG_RESULTCODE_OK);
        bindButton(R.id.btn_cancel, "btn_title_cancel", DIALOG_RESULTCODE_CANCEL);
    }

    /**
     * The caption comes from the extra named by captionKey.
     */
    private void bindButton(int id, String captionKey, final int resultCode) {
        Button button = findViewById(id);
        button.setText(getIntent().getStringExtra(captionKey));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setResult has to come before finish so the chosen code is delivered when the
                // activity closes.
                setResult(resultCode);
                finish();
            }
        });
    }
}
