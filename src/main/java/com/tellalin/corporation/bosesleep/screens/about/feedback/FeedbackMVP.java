/*
 * Declares the contract between the feedback screen and its presenter: the presenter takes a view
 * and builds the extra text for a feedback message from phone details and optional left and right
 * bud details.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

public class FeedbackMVP {

  public interface View extends BaseMvp.View {
  }

  public interface Presenter extends BaseMvp.Presenter {
    void setView(FeedbackMVP.View v);
    /**
     * FeedbackPresenter names the flag connected, and when it is false the pairs are ignored.
     */
    String getExtraData(boolean includeSleepbuds,
                        LeftRightPair<FirmwareVersion> firmwareVersions,
                        LeftRightPair<String> serialNumbers, final String prefix, final String message);
  }
}
