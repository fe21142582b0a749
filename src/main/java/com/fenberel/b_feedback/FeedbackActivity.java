/*
 * Shows a feedback form whose submit button trims the typed text and rejects empty text with a
 * toast. Otherwise it opens a share chooser whose subject is the app name and whose body is the
 * text. Once the chooser is started, the feedback-given flag is saved and the screen closes, after
 * which B_FeedbackDialogFragment.isShowFeedbackDialog returns false.
 */
package com.fenberel.b_feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberel.b_tube.R;
import com.fenberel.b_tube.databinding.BActivityFeedbackBinding;
import com.fenberel.dao.Preferences;

/**
 * Takes the user's feedback and hands it to an app of the user's choice.
 */
public class FeedbackActivity extends AppCompatActivity {
    private BActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.bBtnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String text = binding.etFeedback.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty and the screen stays
        // open.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, getString(R.string.feedback)));
        // Saved as soon as the chooser starts, whether or not the user then sends anything.
        Preferences.getIns(this).putFeedbackGiven(true);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
