/*
 * Gives Dagger the presenter for the phone and text alert screen. The presenter is built from
 * analytics, touch handling, context, two preview managers, shared preferences and a clock.
 * Because the method is @Singleton, one instance lives for the component's lifetime, and each new
 * activity replaces its view through setView.
 */
package com.tellalin.corporation.bosesleep.screens.alerts.phonetext

import android.content.Context
import android.content.SharedPreferences

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.TouchListener

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.threeten.bp.Clock

@Module
class AlertsPhoneTextModule {

    @Provides
    @Singleton
    fun provideAlertsPhoneTextPresenter(analyticsManager: AnalyticsManager, touchListener: TouchListener, context: Context, previewManagerPhone: PreviewManager, previewManagerText: PreviewManager, sharedPreferences: SharedPreferences, clock: Clock): AlertsPhoneTextMVP.Presenter {
        return AlertsPhoneTextPresenter(analyticsManager, touchListener, context, previewManagerPhone, previewManagerText, sharedPreferences, clock)
    }
}
