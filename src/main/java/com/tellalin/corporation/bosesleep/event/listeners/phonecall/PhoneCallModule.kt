/*
 * Provides one PhoneCallPresenter, so its call state carries over from one phone event to the
 * next.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PhoneCallModule {
    @Singleton
    @Provides
    fun providePhoneCallPresenter() = PhoneCallPresenter()
}
