/*
 * Shows the firmware state on a settings screen in one of two forms: a text line, or an update
 * banner with a button. setUpToDate and setTimeRemaining switch to the text line and fill it with
 * styled text, and setUpdateReady switches to the banner. The up-to-date text and the in-progress
 * prefix are built once during construction from string resources, so they use the language in
 * effect at that time. Visibility changes only when the mode actually flips.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellalin.corporation.bosesleep.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SettingsFirmwareStatusView extends LinearLayout {

  private SpannableString upToDateString;
  private SpannableString inProgressPrefix;
  private RelativeLayout updateBanner;
  private ImageButton updateButton;
  /**
   * Starts false, so a first setUpdateReady call finds no change and leaves the visibilities set
   * in the layout file.
   */
  private boolean textMode = false;
  private TextView textView;
  /**
   * Last remaining time given, in milliseconds.
   */
  private long currentTimeRemaining;
  /**
   * Grey color span, made on first use and reused for every later in-progress string.
   */
  private ForegroundColorSpan greyScan;

  public SettingsFirmwareStatusView(Context context) {
    super(context);
    init();
  }

  public SettingsFirmwareStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SettingsFirmwareStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // The layout must be inflated before any findViewById, because the child views come from it.
    inflate(getContext(), R.layout.content_settings_firmware_status_layout, this);
    upToDateString = buildUpToDateString();
    inProgressPrefix = buildInProgressPrefix();
    updateBanner = findViewById(R.id.update_banner);
    updateButton = findViewById(R.id.update_button);
    textView = findViewById(R.id.settings_firmware_status_text);
  }

  public void setTimeRemaining(long timeRemaining) {
    currentTimeRemaining = timeRemaining;
    // Each new time rebuilds the whole text.
    setInProgressMode();
  }

  private void setInProgressMode() {
    setTextModeOn(true);
    textView.setText(buildInProgressString(currentTimeRemaining));
  }

  public void setUpdateReady() {
    setTextModeOn(false);
  }

  public void setUpToDate() {
    setTextModeOn(true);
    textView.setText(upToDateString);
  }

  private void setTextModeOn(boolean textModeSelected) {
    if (textMode != textModeSelected) {
      textMode = textModeSelected;
      // The text line and the banner are shown one at a time.
      textView.setVisibility(textModeSelected ? VISIBLE : GONE);
      updateBanner.setVisibility(textModeSelected ? GONE : VISIBLE);
    }
  }

  public void setUpdateButtonClickListener(OnClickListener listener) {
    updateButton.setOnClickListener(listener);
  }

  private CharSequence buildInProgressString(long timeRemaining) {
    Context context = getContext();
    // The time part starts right after the prefix, so the range from start to end covers exactly
    // the appended text.
    int start = inProgressPrefix.length();
    SpannableStringBuilder updateStringBuilder = new SpannableStringBuilder(inProgressPrefix);
    String timeRemainingString = context.getString(R.string.time_remaining, getRemainingTimeFromMillis(timeRemaining));
    int end = start + timeRemainingString.length();
    updateStringBuilder.append(timeRemainingString);
    // The italic face and grey color apply only to the time part, not to the uppercase prefix.
    updateStringBuilder.setSpan(new TypefaceSpan("gotham-ssm-italic"), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    updateStringBuilder.setSpan(getGreyScan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    // Returns the whole text, with its spans, as a new sequence.
    return updateStringBuilder.subSequence(0, updateStringBuilder.length());
  }

  @SuppressLint("SimpleDateFormat")
  private String getRemainingTimeFromMillis(long timeRemaining) {
    // Formats a duration rather than a clock time. Using UTC removes any time-zone offset, so
    // 95,000 ms gives "1:35".
    SimpleDateFormat formatter =
            new SimpleDateFormat("m:ss");
    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    Date dateTime = new Date(timeRemaining);
    return formatter.format(dateTime);
  }

  private SpannableString buildInProgressPrefix() {
    Context context = getContext();
    String updateInProgressString = context.getString(R.string.settings_update_in_progress);
    String newLine = "\n";
    // Upper-cased in the default locale, with a line break added so the time appears on its own
    // line.
    String finalResult = updateInProgressString.concat(newLine).toUpperCase(Locale.getDefault());
    return new SpannableString(finalResult);
  }

  private SpannableString buildUpToDateString() {
    Context context = getContext();
    // Formatting with an empty argument gives the message with nothing inserted.
    String upToDateString = context.getString(R.string.settings_up_to_date, "");

    int numCharsInTargetPattern = upToDateString.length();
    String bold = context.getString(R.string.default_name);

    StringBuilder nameBuilder = new StringBuilder(bold);
    nameBuilder.append(upToDateString);

    // The bold span covers the up-to-date text appended after the name. With a 4-character name
    // and 10 appended characters, start is 4 and end is 14.
    int start = nameBuilder.length() - numCharsInTargetPattern;
    int end = start + numCharsInTargetPattern;

    SpannableString styledUpToDateString = new SpannableString(nameBuilder.toString());
    styledUpToDateString.setSpan(new TypefaceSpan("sans-serif-bold"), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    return styledUpToDateString;
  }

  private ForegroundColorSpan getGreyScan() {
    // Needs a context, so it is made on first use rather than when the field is declared.
    if (greyScan == null) {
      greyScan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.error_unselected_stroke));
    }
    return greyScan;
  }
}
