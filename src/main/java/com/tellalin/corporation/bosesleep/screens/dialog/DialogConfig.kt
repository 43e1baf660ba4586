/*
 * Models each dialog screen the app can show as one Parcelable subtype of a sealed class. Each
 * subtype holds string, layout and raw resource IDs, optional toolbar settings, the activity class
 * that hosts it, and how its back and remind-me-later buttons behave. Most subtypes are singleton
 * objects that parcel as a single marker int, so reading one back discards the int and returns the
 * same object. NoInternet is the one open class; it parcels its content string ID and is rebuilt
 * from it. inflateContent fills a container from an instance's fields, using either that entry's
 * own layout or a default layout whose text comes from contentId.
 */
package com.tellalin.corporation.bosesleep.screens.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.InProgressTransferDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleDoneDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleInsufficientBatteryDialogActivity
import com.tellalin.corporation.bosesleep.screens.support.ContactCustomerSupportDialogActivity
import com.tellalin.corporation.bosesleep.util.ToolbarParams

/**
 * Every constructor property is a val fixed by the subtype's super call. Only contentId is open,
 * so NoInternet can supply it from its own constructor. A null ID means that piece is absent.
 * activityLayoutId, activityClass and both button behaviors always have a value through their
 * defaults: activity_hypno_dialog, DefaultHypnoDialogActivity and Negative. writeToParcel,
 * describeContents and CREATOR are left to each subtype. The SuppressLint tags silence the
 * ParcelCreator lint check on these fields.
 */
sealed class DialogConfig(
  @param:StringRes val titleTextId: Int,
  @field:SuppressLint("ParcelCreator") @param:StringRes open val contentId: Int? = null,
  @field:SuppressLint("ParcelCreator") @param:StringRes val darkButtonTextId: Int? = null,
  @field:SuppressLint("ParcelCreator") @param:StringRes val okButtonTextId: Int? = null,
  @field:SuppressLint("ParcelCreator") @param:StringRes val remindMeLaterTextId: Int? = null,
  @field:SuppressLint("ParcelCreator") @param:LayoutRes val headerLayoutId: Int? = null,
  @field:SuppressLint("ParcelCreator") @param:LayoutRes val activityLayoutId: Int = R.layout.activity_hypno_dialog,
  @field:SuppressLint("ParcelCreator") @param:RawRes val videoId: Int? = null,
  @field:SuppressLint("ParcelCreator") @param:LayoutRes val inflateLayoutId: Int? = null,
  @field:SuppressLint("ParcelCreator") val toolbarParams: ToolbarParams? = null,
  @field:SuppressLint("ParcelCreator") val activityClass: Class<out Activity> = DefaultHypnoDialogActivity::class.java,
  @field:SuppressLint("ParcelCreator") val backButtonBehavior: ButtonBehavior = ButtonBehavior.Negative,
  @field:SuppressLint("ParcelCreator") val remindMeLaterButtonBehavior: ButtonBehavior = ButtonBehavior.Negative
) : Parcelable {

  /**
   * A singleton with a title, content, one ok button and a header layout, on the default activity
   * layout and host class. The same Parcelable boilerplate follows in almost every object below.
   */
  object FirstConnectionFailureDrowsy : DialogConfig(
    titleTextId = R.string.connecting_failure_first_title,
    contentId = R.string.connection_failure_first_content_v2,
    okButtonTextId = R.string.connecting_failure_ok_btn,
    headerLayoutId = R.layout.failure_default_header_drowsy
  ) {
    /**
     * Writes one int and nothing else. None of the resource IDs travel, because reading returns
     * this same object, which already holds them. The value 1 is never checked on read. What
     * matters is that exactly one int is written, so that exactly one is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    /**
     * Returns 0 because no file descriptors are placed in the parcel.
     */
    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FirstConnectionFailureDrowsy> = object : Parcelable.Creator<FirstConnectionFailureDrowsy> {
      override fun createFromParcel(parcel: Parcel): FirstConnectionFailureDrowsy {
        // Consumes the marker so the read position stays in step with writeToParcel. Dropping this
        // read would shift every value read after it from the same parcel by one int.
        parcel.readInt()
        // Returns the singleton itself. After a round trip through an Intent or saved state, the
        // result is the very same instance (===), so comparisons and when-branches on it still
        // match.
        return FirstConnectionFailureDrowsy
      }

      // Required by Parcelable.Creator for typed arrays. It returns size null slots; for example,
      // size 3 gives [null, null, null].
      override fun newArray(size: Int): Array<out FirstConnectionFailureDrowsy?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Same shape as FirstConnectionFailureDrowsy, with the second-failure title and content strings.
   * The ok button text and header layout are the same.
   */
  object SecondConnectionFailureDrowsy : DialogConfig(
    titleTextId = R.string.connecting_failure_second_title,
    contentId = R.string.connection_failure_second_content_v2_android,
    okButtonTextId = R.string.connecting_failure_ok_btn,
    headerLayoutId = R.layout.failure_default_header_drowsy
  ) {
    /**
     * Same one-int marker scheme. If this ever writes more, createFromParcel below must read the
     * same values in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SecondConnectionFailureDrowsy> = object : Parcelable.Creator<SecondConnectionFailureDrowsy> {
      override fun createFromParcel(parcel: Parcel): SecondConnectionFailureDrowsy {
        // Discards the marker and hands back the singleton; no field state is restored because
        // none was written.
        parcel.readInt()
        return SecondConnectionFailureDrowsy
      }

      override fun newArray(size: Int): Array<out SecondConnectionFailureDrowsy?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Differs from FirstConnectionFailureDrowsy by its content string and header layout, and by
   * using activity_hypno_dialog_grey instead of the default activity layout.
   */
  object FirstConnectionFailureKingsley : DialogConfig(
    titleTextId = R.string.connecting_failure_first_title,
    contentId = R.string.connection_failure_first_content_kingsley,
    okButtonTextId = R.string.connecting_failure_ok_btn,
    headerLayoutId = R.layout.failure_default_header_kingsley,
    activityLayoutId = R.layout.activity_hypno_dialog_grey
  ) {
    /**
     * Marker only; the grey layout and every other ID stay on the object and are not parcelled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FirstConnectionFailureKingsley> = object : Parcelable.Creator<FirstConnectionFailureKingsley> {
      override fun createFromParcel(parcel: Parcel): FirstConnectionFailureKingsley {
        parcel.readInt()
        return FirstConnectionFailureKingsley
      }

      override fun newArray(size: Int): Array<out FirstConnectionFailureKingsley?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Shares its title and content strings with SecondConnectionFailureDrowsy. Only the header
   * layout and the grey activity layout differ.
   */
  object SecondConnectionFailureKingsley : DialogConfig(
    titleTextId = R.string.connecting_failure_second_title,
    contentId = R.string.connection_failure_second_content_v2_android,
    okButtonTextId = R.string.connecting_failure_ok_btn,
    headerLayoutId = R.layout.failure_default_header_kingsley,
    activityLayoutId = R.layout.activity_hypno_dialog_grey
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SecondConnectionFailureKingsley> = object : Parcelable.Creator<SecondConnectionFailureKingsley> {
      override fun createFromParcel(parcel: Parcel): SecondConnectionFailureKingsley {
        // Reads and drops the one int written by writeToParcel above, then returns the object.
        parcel.readInt()
        return SecondConnectionFailureKingsley
      }

      override fun newArray(size: Int): Array<out SecondConnectionFailureKingsley?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Among the three button text slots, only darkButtonTextId is set (start_update); okButtonTextId
   * and remindMeLaterTextId stay null. The activity layout and host class are the defaults.
   */
  object IncompatibleBudsDrowsey : DialogConfig(
    titleTextId = R.string.hold_up,
    contentId = R.string.force_ota_dialog_content,
    darkButtonTextId = R.string.start_update,
    headerLayoutId = R.layout.fw_update_step4_drowsey
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IncompatibleBudsDrowsey> = object : Parcelable.Creator<IncompatibleBudsDrowsey> {
      override fun createFromParcel(parcel: Parcel): IncompatibleBudsDrowsey {
        parcel.readInt()
        return IncompatibleBudsDrowsey
      }

      override fun newArray(size: Int): Array<out IncompatibleBudsDrowsey?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Identical to IncompatibleBudsDrowsey except for its header layout, fw_update_step4_kingsley,
   * which FirmwareUpdateStep4 also uses.
   */
  object IncompatibleBudsKinsley : DialogConfig(
    titleTextId = R.string.hold_up,
    contentId = R.string.force_ota_dialog_content,
    darkButtonTextId = R.string.start_update,
    headerLayoutId = R.layout.fw_update_step4_kingsley
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IncompatibleBudsKinsley> = object : Parcelable.Creator<IncompatibleBudsKinsley> {
      override fun createFromParcel(parcel: Parcel): IncompatibleBudsKinsley {
        parcel.readInt()
        return IncompatibleBudsKinsley
      }

      override fun newArray(size: Int): Array<out IncompatibleBudsKinsley?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Sets both the dark and ok button texts, and uses the large-image, white-bottom activity layout
   * instead of the default.
   */
  object IncompatibleApp : DialogConfig(
    titleTextId = R.string.hold_up,
    contentId = R.string.app_update_dialog_content,
    darkButtonTextId = R.string.take_me_there,
    okButtonTextId = R.string.do_it_later,
    headerLayoutId = R.layout.app_update_header,
    activityLayoutId = R.layout.activity_hypno_dialog__bottom_white_large_image
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IncompatibleApp> = object : Parcelable.Creator<IncompatibleApp> {
      override fun createFromParcel(parcel: Parcel): IncompatibleApp {
        parcel.readInt()
        return IncompatibleApp
      }

      override fun newArray(size: Int): Array<out IncompatibleApp?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Passes exactly the same arguments as IncompatibleApp. The two can be told apart only by type
   * or identity, never by any field value.
   */
  object SuggestedAppUpdate : DialogConfig(
    titleTextId = R.string.hold_up,
    contentId = R.string.app_update_dialog_content,
    darkButtonTextId = R.string.take_me_there,
    okButtonTextId = R.string.do_it_later,
    headerLayoutId = R.layout.app_update_header,
    activityLayoutId = R.layout.activity_hypno_dialog__bottom_white_large_image
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SuggestedAppUpdate> = object : Parcelable.Creator<SuggestedAppUpdate> {
      // Returning this object rather than IncompatibleApp keeps the two distinct after
      // unparcelling, even though their fields match.
      override fun createFromParcel(parcel: Parcel): SuggestedAppUpdate {
        parcel.readInt()
        return SuggestedAppUpdate
      }

      override fun newArray(size: Int): Array<out SuggestedAppUpdate?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Hosted by ReconnectingDialogActivity instead of the default class; BbaDisconnected uses the
   * same host. It sets one ok button and no dark button.
   */
  object DrowsyUpdateSuccess : DialogConfig(
    titleTextId = R.string.battery_one_more,
    contentId = R.string.battery_to_complete_v3,
    okButtonTextId = R.string.battery_got_it,
    headerLayoutId = R.layout.update_complete_header,
    activityClass = ReconnectingDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DrowsyUpdateSuccess> = object : Parcelable.Creator<DrowsyUpdateSuccess> {
      override fun createFromParcel(parcel: Parcel): DrowsyUpdateSuccess {
        parcel.readInt()
        return DrowsyUpdateSuccess
      }

      override fun newArray(size: Int): Array<out DrowsyUpdateSuccess?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * One of five entries with a raw video ID. It pairs the video-update header with the update
   * activity layout and has a single dark button.
   */
  object FirmwareUpdateStep2 : DialogConfig(
    titleTextId = R.string.system_update_step_2_title,
    contentId = R.string.system_update_step_2_description,
    darkButtonTextId = R.string.edit_name_continue,
    headerLayoutId = R.layout.dialog_header_video_update,
    activityLayoutId = R.layout.activity_hypno_dialog_update,
    videoId = R.raw.back_in_case_dark
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<FirmwareUpdateStep2> {
      override fun createFromParcel(parcel: Parcel): FirmwareUpdateStep2 {
        parcel.readInt()
        return FirmwareUpdateStep2
      }

      // Declared as Array<FirmwareUpdateStep2?> instead of the out-projected form the other
      // entries use; both forms satisfy the Java interface.
      override fun newArray(size: Int): Array<FirmwareUpdateStep2?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Same header and activity layouts as FirmwareUpdateStep2, with the step 3 strings and a
   * different raw video.
   */
  object FirmwareUpdateStep3 : DialogConfig(
    titleTextId = R.string.system_update_step_3_title,
    contentId = R.string.system_update_step_3_description,
    darkButtonTextId = R.string.edit_name_continue,
    headerLayoutId = R.layout.dialog_header_video_update,
    activityLayoutId = R.layout.activity_hypno_dialog_update,
    videoId = R.raw.watch_animation_dark
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<FirmwareUpdateStep3> {
      override fun createFromParcel(parcel: Parcel): FirmwareUpdateStep3 {
        parcel.readInt()
        return FirmwareUpdateStep3
      }

      override fun newArray(size: Int): Array<FirmwareUpdateStep3?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Sets a dark button and an ok button, on the white-button activity layout that the two
   * AlreadyInProgress entries also use.
   */
  object PhoneFreeModeFirmwareUpdate : DialogConfig(
    titleTextId = R.string.phone_free_hold_up,
    contentId = R.string.phone_free_dialog_body,
    darkButtonTextId = R.string.phone_free_disable,
    okButtonTextId = R.string.dash_board_phone_free_mode_cancel_btn,
    headerLayoutId = R.layout.pfm_fw_update_header,
    activityLayoutId = R.layout.activity_hypno_dialog_bottom_white_button
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PhoneFreeModeFirmwareUpdate> = object : Parcelable.Creator<PhoneFreeModeFirmwareUpdate> {
      override fun createFromParcel(parcel: Parcel): PhoneFreeModeFirmwareUpdate {
        parcel.readInt()
        return PhoneFreeModeFirmwareUpdate
      }

      override fun newArray(size: Int): Array<out PhoneFreeModeFirmwareUpdate?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Unlike steps 2 and 3, it has no video and keeps the default activity layout. Its header is the
   * same layout IncompatibleBudsKinsley uses.
   */
  object FirmwareUpdateStep4 : DialogConfig(
    titleTextId = R.string.system_update_step_4_title,
    contentId = R.string.system_update_step_4_description,
    darkButtonTextId = R.string.edit_name_continue,
    headerLayoutId = R.layout.fw_update_step4_kingsley
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FirmwareUpdateStep4> = object : Parcelable.Creator<FirmwareUpdateStep4> {
      override fun createFromParcel(parcel: Parcel): FirmwareUpdateStep4 {
        parcel.readInt()
        return FirmwareUpdateStep4
      }

      override fun newArray(size: Int): Array<out FirmwareUpdateStep4?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * An open class rather than an object, so it can be built with any content string; the default
   * is the generic no-internet text. The base constructor receives no contentId, so the base-level
   * value is null. Every read of contentId, including inside inflateContent, goes to this
   * override. The two objects below subclass it with fixed strings.
   */
  open class NoInternet(@StringRes override val contentId: Int = R.string.no_internet_connection_generic_content) : DialogConfig(
    titleTextId = R.string.no_internet_connection_title,
    darkButtonTextId = R.string.back,
    headerLayoutId = R.layout.no_internet_header,
    activityLayoutId = R.layout.activity_hypno_dialog_grey
  ) {
    /**
     * Writes the content string ID itself, because reading builds a new instance from it. For
     * example, NoInternet() writes the generic string's ID, and createFromParcel rebuilds
     * NoInternet with that same ID.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(contentId)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NoInternet> = object : Parcelable.Creator<NoInternet> {
        override fun createFromParcel(parcel: Parcel): NoInternet {
          // Builds a new instance on every read, so the result is a different object from the one
          // written. NoInternet does not override equals, so == between the two compares
          // references and is false.
          return NoInternet(parcel.readInt())
        }

        override fun newArray(size: Int): Array<out NoInternet?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * An object subclass of NoInternet with a fixed content string. It inherits describeContents,
   * the title, the dark button and the layouts from NoInternet. It switches writeToParcel back to
   * the one-int marker.
   */
  object NoInternetToUpdateBud : NoInternet(R.string.no_internet_connection_update_bud_content) {
    /**
     * Replaces the parent's write of contentId. Parcel.writeParcelable records the runtime class
     * name first, so on read the CREATOR of this class, not NoInternet's, consumes the marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoInternetToUpdateBud> = object : Parcelable.Creator<NoInternetToUpdateBud> {
      override fun createFromParcel(parcel: Parcel): NoInternetToUpdateBud {
        parcel.readInt()
        return NoInternetToUpdateBud
      }

      override fun newArray(size: Int): Array<out NoInternetToUpdateBud?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Same as NoInternetToUpdateBud, with the sound-library content string fixed in its super call.
   */
  object NoInternetForSoundLibrary : NoInternet(R.string.no_internet_connection_sound_library_content) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoInternetForSoundLibrary> = object : Parcelable.Creator<NoInternetForSoundLibrary> {
      override fun createFromParcel(parcel: Parcel): NoInternetForSoundLibrary {
        // Discards the marker. The content string comes from the constructor argument fixed in the
        // declaration, so nothing else needs reading.
        parcel.readInt()
        return NoInternetForSoundLibrary
      }

      override fun newArray(size: Int): Array<out NoInternetForSoundLibrary?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Uses no_internet_header as its header layout, together with charge strings and one ok button.
   * The activity layout and host class are the defaults.
   */
  object FumbleChargeSleepbuds : DialogConfig(
    titleTextId = R.string.charge_your_sleepbuds,
    contentId = R.string.charge_your_sleepbuds_content,
    okButtonTextId = R.string.battery_got_it,
    headerLayoutId = R.layout.no_internet_header
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FumbleChargeSleepbuds> = object : Parcelable.Creator<FumbleChargeSleepbuds> {
      override fun createFromParcel(parcel: Parcel): FumbleChargeSleepbuds {
        parcel.readInt()
        return FumbleChargeSleepbuds
      }

      override fun newArray(size: Int): Array<out FumbleChargeSleepbuds?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * No inflateLayoutId, so inflateContent uses the default content layout and puts
   * oops_firmware_content into its text view.
   */
  object FumbleFail : DialogConfig(
    titleTextId = R.string.oops_firmware,
    contentId = R.string.oops_firmware_content,
    okButtonTextId = R.string.ok,
    headerLayoutId = R.layout.oops_firmware_update_header
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FumbleFail> = object : Parcelable.Creator<FumbleFail> {
      override fun createFromParcel(parcel: Parcel): FumbleFail {
        parcel.readInt()
        return FumbleFail
      }

      override fun newArray(size: Int): Array<out FumbleFail?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * The same fields as FumbleFail plus inflateLayoutId. inflateContent therefore inflates
   * content_kingsley_post_update_failed and returns before touching contentId. The content string
   * is still held but is not applied by that method.
   */
  object PostActivateFail : DialogConfig(
    titleTextId = R.string.oops_firmware,
    contentId = R.string.oops_firmware_content,
    okButtonTextId = R.string.ok,
    headerLayoutId = R.layout.oops_firmware_update_header,
    inflateLayoutId = R.layout.content_kingsley_post_update_failed
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PostActivateFail> = object : Parcelable.Creator<PostActivateFail> {
      override fun createFromParcel(parcel: Parcel): PostActivateFail {
        parcel.readInt()
        return PostActivateFail
      }

      override fun newArray(size: Int): Array<out PostActivateFail?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * One ok button, charge_case_header, and ReconnectingDialogActivity as host, the same host
   * DrowsyUpdateSuccess uses.
   */
  object BbaDisconnected : DialogConfig(
    titleTextId = R.string.bba_disconnected_header,
    contentId = R.string.bba_disconnected_content,
    okButtonTextId = R.string.bba_got_it,
    headerLayoutId = R.layout.charge_case_header,
    activityClass = ReconnectingDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BbaDisconnected> = object : Parcelable.Creator<BbaDisconnected> {
      override fun createFromParcel(parcel: Parcel): BbaDisconnected {
        parcel.readInt()
        return BbaDisconnected
      }

      override fun newArray(size: Int): Array<out BbaDisconnected?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * No button text ID is set at all. toolbarParams asks for both a back and a close button, with
   * its own toolbar title and background color.
   */
  object BbaMoreInfoClose : DialogConfig(
    titleTextId = R.string.bba_more_info_title,
    contentId = R.string.bba_more_info_content,
    headerLayoutId = R.layout.charge_case_header,
    toolbarParams = ToolbarParams(
      isBackButtonShown = true,
      isCloseButtonShown = true,
      titleTextId = R.string.saved_to_sleepbuds,
      toolbarBackgroundResId = R.color.dialog_toolbar_background
    )
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BbaMoreInfoClose> = object : Parcelable.Creator<BbaMoreInfoClose> {
      override fun createFromParcel(parcel: Parcel): BbaMoreInfoClose {
        parcel.readInt()
        return BbaMoreInfoClose
      }

      override fun newArray(size: Int): Array<out BbaMoreInfoClose?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Identical to BbaMoreInfoClose except that isCloseButtonShown is false. The two objects are
   * distinguishable by type as well as by that one flag.
   */
  object BbaMoreInfoNoClose : DialogConfig(
    titleTextId = R.string.bba_more_info_title,
    contentId = R.string.bba_more_info_content,
    headerLayoutId = R.layout.charge_case_header,
    toolbarParams = ToolbarParams(
      isBackButtonShown = true,
      isCloseButtonShown = false,
      titleTextId = R.string.saved_to_sleepbuds,
      toolbarBackgroundResId = R.color.dialog_toolbar_background
    )
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BbaMoreInfoNoClose> = object : Parcelable.Creator<BbaMoreInfoNoClose> {
      override fun createFromParcel(parcel: Parcel): BbaMoreInfoNoClose {
        parcel.readInt()
        return BbaMoreInfoNoClose
      }

      override fun newArray(size: Int): Array<out BbaMoreInfoNoClose?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Its toolbar shows close but not back, over main_background. It has a single dark button
   * carrying the try-again text.
   */
  object SoundLibraryServerError : DialogConfig(
    titleTextId = R.string.sound_library_problem_heading,
    contentId = R.string.sound_library_problem_content,
    darkButtonTextId = R.string.sound_library_problem_button_try_again,
    headerLayoutId = R.layout.sound_library_dialog_default_header,
    toolbarParams = ToolbarParams(
      isBackButtonShown = false,
      isCloseButtonShown = true,
      titleTextId = R.string.settings_sound_library,
      toolbarBackgroundResId = R.color.main_background
    )
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SoundLibraryServerError> = object : Parcelable.Creator<SoundLibraryServerError> {
      override fun createFromParcel(parcel: Parcel): SoundLibraryServerError {
        parcel.readInt()
        return SoundLibraryServerError
      }

      override fun newArray(size: Int): Array<out SoundLibraryServerError?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * The only entry that overrides both button behaviors: back becomes Neutral and remind-me-later
   * becomes Positive, while every other entry keeps Negative for both. Its remind-me-later slot
   * carries the cancel-transfer string, and its ok slot carries the continue string.
   */
  object SoundLibraryNotEnoughSpace : DialogConfig(
    titleTextId = R.string.sound_library_not_enough_space_title,
    contentId = R.string.sound_library_not_enough_space_description,
    okButtonTextId = R.string.sound_library_remove_button_continue,
    remindMeLaterTextId = R.string.sound_library_remove_button_cancel_transfer,
    headerLayoutId = R.layout.sound_library_dialog_not_enough_space_header,
    activityLayoutId = R.layout.activity_hypno_dialog_grey,
    backButtonBehavior = ButtonBehavior.Neutral,
    remindMeLaterButtonBehavior = ButtonBehavior.Positive
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SoundLibraryNotEnoughSpace> = object : Parcelable.Creator<SoundLibraryNotEnoughSpace> {
      override fun createFromParcel(parcel: Parcel): SoundLibraryNotEnoughSpace {
        parcel.readInt()
        return SoundLibraryNotEnoughSpace
      }

      override fun newArray(size: Int): Array<out SoundLibraryNotEnoughSpace?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Dark and ok buttons on the grey layout, hosted by CancelTumbleDialogActivity. Its
   * okButtonTextId reuses the plain back string that NoInternet puts on its dark button.
   */
  object SoundLibraryTransferCancel : DialogConfig(
    titleTextId = R.string.sound_library_cancel_heading,
    contentId = R.string.sound_library_cancel_content,
    darkButtonTextId = R.string.sound_library_cancel_button_cancel,
    okButtonTextId = R.string.back,
    headerLayoutId = R.layout.sound_library_dialog_default_header,
    activityLayoutId = R.layout.activity_hypno_dialog_grey,
    activityClass = CancelTumbleDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SoundLibraryTransferCancel> = object : Parcelable.Creator<SoundLibraryTransferCancel> {
      override fun createFromParcel(parcel: Parcel): SoundLibraryTransferCancel {
        parcel.readInt()
        return SoundLibraryTransferCancel
      }

      override fun newArray(size: Int): Array<out SoundLibraryTransferCancel?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Has no contentId; its body comes from dialog_content_single_bud, which inflateContent inflates
   * instead of the default. It has one dark button and reuses the Drowsy failure header.
   */
  object SingleBud : DialogConfig(
    titleTextId = R.string.settings_single_bud_title_new,
    darkButtonTextId = R.string.settings_single_bud_cancel_btn,
    headerLayoutId = R.layout.failure_default_header_drowsy,
    inflateLayoutId = R.layout.dialog_content_single_bud
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SingleBud> = object : Parcelable.Creator<SingleBud> {
      override fun createFromParcel(parcel: Parcel): SingleBud {
        parcel.readInt()
        return SingleBud
      }

      override fun newArray(size: Int): Array<out SingleBud?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Uses its own activity layout, a video header and a night video, with a toolbar showing back
   * and close. With no inflateLayoutId, inflateContent writes about_snoozing_content into the
   * default text view.
   */
  object AboutSnoozing : DialogConfig(
    titleTextId = R.string.about_snoozing_heading_v2,
    contentId = R.string.about_snoozing_content,
    okButtonTextId = R.string.about_snoozing_button_got_it,
    headerLayoutId = R.layout.dialog_header_video,
    activityLayoutId = R.layout.activity_about_snoozing_dialog,
    videoId = R.raw.about_snoozing_night,
    toolbarParams = ToolbarParams(
      isBackButtonShown = true,
      isCloseButtonShown = true,
      titleTextId = R.string.about_snoozing_title,
      toolbarBackgroundResId = R.color.main_background
    )
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AboutSnoozing> = object : Parcelable.Creator<AboutSnoozing> {
      override fun createFromParcel(parcel: Parcel): AboutSnoozing {
        parcel.readInt()
        return AboutSnoozing
      }

      override fun newArray(size: Int): Array<out AboutSnoozing?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Its dark button reuses the got-it string from AboutSnoozing's ok button. The header is the
   * default sound-library header.
   */
  object TumbleInterrupted : DialogConfig(
    titleTextId = R.string.sound_library_interrupted_heading,
    contentId = R.string.sound_library_interrupted_content,
    darkButtonTextId = R.string.about_snoozing_button_got_it,
    headerLayoutId = R.layout.sound_library_dialog_default_header
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleInterrupted> = object : Parcelable.Creator<TumbleInterrupted> {
      override fun createFromParcel(parcel: Parcel): TumbleInterrupted {
        parcel.readInt()
        return TumbleInterrupted
      }

      override fun newArray(size: Int): Array<out TumbleInterrupted?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Has no contentId; its body is dialog_content_tumble_running. The dark button is labelled pause
   * and the remind-me-later button cancel. The toolbar shows close only. It is hosted by
   * RunningTumbleDialogActivity, like the four entries after it.
   */
  object TumbleProgressRunning : DialogConfig(
    titleTextId = R.string.sound_library_transfer_progress_heading,
    darkButtonTextId = R.string.sound_library_transfer_progress_button_pause,
    remindMeLaterTextId = R.string.sound_library_transfer_progress_button_cancel,
    headerLayoutId = R.layout.tumble_progress_dialog_header,
    activityLayoutId = R.layout.activity_hypno_dialog_tumble_black,
    inflateLayoutId = R.layout.dialog_content_tumble_running,
    toolbarParams = ToolbarParams(
      isBackButtonShown = false,
      isCloseButtonShown = true,
      titleTextId = R.string.sound_library_transfer_title,
      toolbarBackgroundResId = R.color.main_background
    ),
    activityClass = RunningTumbleDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleProgressRunning> = object : Parcelable.Creator<TumbleProgressRunning> {
      override fun createFromParcel(parcel: Parcel): TumbleProgressRunning {
        parcel.readInt()
        return TumbleProgressRunning
      }

      override fun newArray(size: Int): Array<out TumbleProgressRunning?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Same as TumbleProgressRunning except that isBackButtonShown is true.
   */
  object TumbleProgressRunningWithBackAndCloseButton : DialogConfig(
    titleTextId = R.string.sound_library_transfer_progress_heading,
    darkButtonTextId = R.string.sound_library_transfer_progress_button_pause,
    remindMeLaterTextId = R.string.sound_library_transfer_progress_button_cancel,
    headerLayoutId = R.layout.tumble_progress_dialog_header,
    activityLayoutId = R.layout.activity_hypno_dialog_tumble_black,
    inflateLayoutId = R.layout.dialog_content_tumble_running,
    toolbarParams = ToolbarParams(
      isBackButtonShown = true,
      isCloseButtonShown = true,
      titleTextId = R.string.sound_library_transfer_title,
      toolbarBackgroundResId = R.color.main_background
    ),
    activityClass = RunningTumbleDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleProgressRunningWithBackAndCloseButton> =
      object : Parcelable.Creator<TumbleProgressRunningWithBackAndCloseButton> {
        override fun createFromParcel(parcel: Parcel): TumbleProgressRunningWithBackAndCloseButton {
          parcel.readInt()
          return TumbleProgressRunningWithBackAndCloseButton
        }

        override fun newArray(size: Int): Array<out TumbleProgressRunningWithBackAndCloseButton?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Passes the same arguments as TumbleProgressRunningWithBackAndCloseButton, close button
   * included. The two differ only by type.
   */
  object TumbleProgressRunningWithBackButton : DialogConfig(
    titleTextId = R.string.sound_library_transfer_progress_heading,
    darkButtonTextId = R.string.sound_library_transfer_progress_button_pause,
    remindMeLaterTextId = R.string.sound_library_transfer_progress_button_cancel,
    headerLayoutId = R.layout.tumble_progress_dialog_header,
    activityLayoutId = R.layout.activity_hypno_dialog_tumble_black,
    inflateLayoutId = R.layout.dialog_content_tumble_running,
    toolbarParams = ToolbarParams(
      isBackButtonShown = true,
      isCloseButtonShown = true,
      titleTextId = R.string.sound_library_transfer_title,
      toolbarBackgroundResId = R.color.main_background
    ),
    activityClass = RunningTumbleDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleProgressRunningWithBackButton> =
      object : Parcelable.Creator<TumbleProgressRunningWithBackButton> {
        override fun createFromParcel(parcel: Parcel): TumbleProgressRunningWithBackButton {
          parcel.readInt()
          return TumbleProgressRunningWithBackButton
        }

        override fun newArray(size: Int): Array<out TumbleProgressRunningWithBackButton?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the resume string on the dark button and the paused content layout. Otherwise it matches
   * TumbleProgressRunning: same host, same header, toolbar with close only.
   */
  object TumbleProgressPaused : DialogConfig(
    titleTextId = R.string.sound_library_transfer_paused_heading,
    darkButtonTextId = R.string.sound_library_transfer_paused_button_resume,
    remindMeLaterTextId = R.string.sound_library_transfer_progress_button_cancel,
    headerLayoutId = R.layout.tumble_progress_dialog_header,
    activityLayoutId = R.layout.activity_hypno_dialog_tumble_black,
    inflateLayoutId = R.layout.dialog_content_tumble_paused,
    toolbarParams = ToolbarParams(
      isBackButtonShown = false,
      isCloseButtonShown = true,
      titleTextId = R.string.sound_library_transfer_title,
      toolbarBackgroundResId = R.color.main_background
    ),
    activityClass = RunningTumbleDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleProgressPaused> = object : Parcelable.Creator<TumbleProgressPaused> {
      override fun createFromParcel(parcel: Parcel): TumbleProgressPaused {
        parcel.readInt()
        return TumbleProgressPaused
      }

      override fun newArray(size: Int): Array<out TumbleProgressPaused?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Same as TumbleProgressPaused, but with the back button shown in the toolbar as well.
   */
  object TumbleProgressPausedFromSoundLibrary : DialogConfig(
    titleTextId = R.string.sound_library_transfer_paused_heading,
    darkButtonTextId = R.string.sound_library_transfer_paused_button_resume,
    remindMeLaterTextId = R.string.sound_library_transfer_progress_button_cancel,
    headerLayoutId = R.layout.tumble_progress_dialog_header,
    activityLayoutId = R.layout.activity_hypno_dialog_tumble_black,
    inflateLayoutId = R.layout.dialog_content_tumble_paused,
    toolbarParams = ToolbarParams(
      isBackButtonShown = true,
      isCloseButtonShown = true,
      titleTextId = R.string.sound_library_transfer_title,
      toolbarBackgroundResId = R.color.main_background
    ),
    activityClass = RunningTumbleDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleProgressPausedFromSoundLibrary> =
      object : Parcelable.Creator<TumbleProgressPausedFromSoundLibrary> {
        override fun createFromParcel(parcel: Parcel): TumbleProgressPausedFromSoundLibrary {
          parcel.readInt()
          return TumbleProgressPausedFromSoundLibrary
        }

        override fun newArray(size: Int): Array<out TumbleProgressPausedFromSoundLibrary?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Has a contentId and no inflateLayoutId, so the default content layout shows the completion
   * text. It uses the default activity layout and is hosted by TumbleDoneDialogActivity.
   */
  object TumbleProgressDone : DialogConfig(
    titleTextId = R.string.sound_library_transfer_complete_new_heading,
    contentId = R.string.sound_library_transfer_complete_new_content,
    darkButtonTextId = R.string.gotIt,
    headerLayoutId = R.layout.tumble_progress_dialog_done_header,
    toolbarParams = ToolbarParams(
      isBackButtonShown = false,
      isCloseButtonShown = true,
      titleTextId = R.string.sound_library_transfer_title,
      toolbarBackgroundResId = R.color.main_background
    ),
    activityClass = TumbleDoneDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleProgressDone> = object : Parcelable.Creator<TumbleProgressDone> {
      override fun createFromParcel(parcel: Parcel): TumbleProgressDone {
        parcel.readInt()
        return TumbleProgressDone
      }

      override fun newArray(size: Int): Array<out TumbleProgressDone?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Title, content and one dark button, on the default layout and host, with the default
   * sound-library header.
   */
  object TumbleDisconnectedStart : DialogConfig(
    titleTextId = R.string.sleepbuds_disconnected,
    contentId = R.string.sound_library_disconnected_content,
    darkButtonTextId = R.string.ok,
    headerLayoutId = R.layout.sound_library_dialog_default_header
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleDisconnectedStart> = object : Parcelable.Creator<TumbleDisconnectedStart> {
      override fun createFromParcel(parcel: Parcel): TumbleDisconnectedStart {
        parcel.readInt()
        return TumbleDisconnectedStart
      }

      override fun newArray(size: Int): Array<out TumbleDisconnectedStart?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Sets both contentId and inflateLayoutId. inflateContent uses only the latter, so the
   * description string is not applied by that method.
   */
  object TumbleInsufficientBattery : DialogConfig(
    titleTextId = R.string.sound_transfer_battery_low_header_text,
    contentId = R.string.sound_transfer_battery_low_description_text,
    okButtonTextId = R.string.gotIt,
    headerLayoutId = R.layout.tumble_insufficient_battery_header,
    activityLayoutId = R.layout.activity_hypno_dialog_grey,
    inflateLayoutId = R.layout.dialog_content_tumble_insufficient_battery,
    activityClass = TumbleInsufficientBatteryDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TumbleInsufficientBattery> = object : Parcelable.Creator<TumbleInsufficientBattery> {
      override fun createFromParcel(parcel: Parcel): TumbleInsufficientBattery {
        parcel.readInt()
        return TumbleInsufficientBattery
      }

      override fun newArray(size: Int): Array<out TumbleInsufficientBattery?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Shares its inflate layout, grey activity layout and host class with TumbleInsufficientBattery;
   * only its strings and header differ.
   */
  object SoundRemovalInsufficientBattery : DialogConfig(
    titleTextId = R.string.sound_removal_battery_low_header_text,
    contentId = R.string.sound_removal_battery_low_description,
    okButtonTextId = R.string.gotIt,
    headerLayoutId = R.layout.sound_removal_insufficient_battery_header,
    activityLayoutId = R.layout.activity_hypno_dialog_grey,
    inflateLayoutId = R.layout.dialog_content_tumble_insufficient_battery,
    activityClass = TumbleInsufficientBatteryDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SoundRemovalInsufficientBattery> = object : Parcelable.Creator<SoundRemovalInsufficientBattery> {
      override fun createFromParcel(parcel: Parcel): SoundRemovalInsufficientBattery {
        parcel.readInt()
        return SoundRemovalInsufficientBattery
      }

      override fun newArray(size: Int): Array<out SoundRemovalInsufficientBattery?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Hosted by InProgressTransferDialogActivity on the white-button layout, with one dark button.
   */
  object SoundLibraryTransferAlreadyInProgress : DialogConfig(
    titleTextId = R.string.sound_library_transfer_already_in_progress_title,
    contentId = R.string.sound_library_transfer_already_in_progress_description,
    darkButtonTextId = R.string.gotIt,
    headerLayoutId = R.layout.sound_library_transfer_already_in_progress,
    activityLayoutId = R.layout.activity_hypno_dialog_bottom_white_button,
    activityClass = InProgressTransferDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SoundLibraryTransferAlreadyInProgress> =
      object : Parcelable.Creator<SoundLibraryTransferAlreadyInProgress> {
        override fun createFromParcel(parcel: Parcel): SoundLibraryTransferAlreadyInProgress {
          parcel.readInt()
          return SoundLibraryTransferAlreadyInProgress
        }

        override fun newArray(size: Int): Array<out SoundLibraryTransferAlreadyInProgress?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Same host and activity layout as SoundLibraryTransferAlreadyInProgress, but with a video
   * header and a raw video instead of a static header.
   */
  object SoundRemovalTransferAlreadyInProgress : DialogConfig(
    titleTextId = R.string.sound_removal_transfer_already_in_progress_title,
    contentId = R.string.sound_removal_transfer_already_in_progress_description,
    darkButtonTextId = R.string.gotIt,
    headerLayoutId = R.layout.dialog_header_video,
    activityLayoutId = R.layout.activity_hypno_dialog_bottom_white_button,
    videoId = R.raw.remove_sound_transfer_error,
    activityClass = InProgressTransferDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SoundRemovalTransferAlreadyInProgress> =
      object : Parcelable.Creator<SoundRemovalTransferAlreadyInProgress> {
        override fun createFromParcel(parcel: Parcel): SoundRemovalTransferAlreadyInProgress {
          parcel.readInt()
          return SoundRemovalTransferAlreadyInProgress
        }

        override fun newArray(size: Int): Array<out SoundRemovalTransferAlreadyInProgress?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Title, content and an ok button, on the default activity layout and host class.
   */
  object PreparingYourUpdate : DialogConfig(
    titleTextId = R.string.dialog_preparing_your_update_title,
    contentId = R.string.dialog_preparing_your_update_description,
    okButtonTextId = R.string.gotIt,
    headerLayoutId = R.layout.dialog_preparing_your_update
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PreparingYourUpdate> = object : Parcelable.Creator<PreparingYourUpdate> {
      override fun createFromParcel(parcel: Parcel): PreparingYourUpdate {
        parcel.readInt()
        return PreparingYourUpdate
      }

      override fun newArray(size: Int): Array<out PreparingYourUpdate?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Has no contentId and no inflateLayoutId, so inflateContent inflates the default layout and
   * leaves its text view as that layout defines it. It is hosted by
   * ContactCustomerSupportDialogActivity.
   */
  object ContactCustomerSupport : DialogConfig(
    titleTextId = R.string.contact_customer_support_title,
    darkButtonTextId = R.string.ok,
    okButtonTextId = R.string.contact_customer_support_button,
    headerLayoutId = R.layout.dialog_contact_customer_support,
    activityClass = ContactCustomerSupportDialogActivity::class.java
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ContactCustomerSupport> = object : Parcelable.Creator<ContactCustomerSupport> {
      override fun createFromParcel(parcel: Parcel): ContactCustomerSupport {
        parcel.readInt()
        return ContactCustomerSupport
      }

      override fun newArray(size: Int): Array<out ContactCustomerSupport?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * A dark button plus a remind-me-later skip button, whose behavior stays at the default
   * Negative.
   */
  object DozePermission : DialogConfig(
    titleTextId = R.string.doze_header_text,
    contentId = R.string.doze_body_text_v2,
    darkButtonTextId = R.string.disable_doze,
    remindMeLaterTextId = R.string.doze_skip,
    headerLayoutId = R.layout.doze_dialog_header
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DozePermission> = object : Parcelable.Creator<DozePermission> {
      override fun createFromParcel(parcel: Parcel): DozePermission {
        parcel.readInt()
        return DozePermission
      }

      override fun newArray(size: Int): Array<out DozePermission?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Title, content and an ok button, reusing the default sound-library header.
   */
  object ToggleBluetooth : DialogConfig(
    titleTextId = R.string.dialog_toggle_bluetooth_title,
    contentId = R.string.dialog_toggle_bluetooth_description,
    okButtonTextId = R.string.ok,
    headerLayoutId = R.layout.sound_library_dialog_default_header
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ToggleBluetooth> = object : Parcelable.Creator<ToggleBluetooth> {
      override fun createFromParcel(parcel: Parcel): ToggleBluetooth {
        parcel.readInt()
        return ToggleBluetooth
      }

      override fun newArray(size: Int): Array<out ToggleBluetooth?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * No button texts. Its ToolbarParams is built with the named arguments showBackButton,
   * showCloseButton and overlayToolbar, unlike the isBackButtonShown form used elsewhere. It uses
   * the no-header-padding activity layout with a video header.
   */
  object BatteryCalibrationInfoKingsley : DialogConfig(
    titleTextId = R.string.first_charge_title,
    contentId = R.string.first_charge_content,
    headerLayoutId = R.layout.dialog_header_video,
    activityLayoutId = R.layout.activity_hypno_dialog_no_header_padding,
    videoId = R.raw.case_info_charging_sleepbuds_night_kingsley,
    toolbarParams = ToolbarParams(showBackButton = false, showCloseButton = true, overlayToolbar = true)
  ) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BatteryCalibrationInfoKingsley> = object : Parcelable.Creator<BatteryCalibrationInfoKingsley> {
      override fun createFromParcel(parcel: Parcel): BatteryCalibrationInfoKingsley {
        parcel.readInt()
        return BatteryCalibrationInfoKingsley
      }

      override fun newArray(size: Int): Array<out BatteryCalibrationInfoKingsley?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Inflates "inflateLayoutId", or the default content layout when it is not set, into the container. Only for the
   * default layout is the text of "dialog_default_content_text" set from the content Id.
   */
  fun inflateContent(contentContainer: ViewGroup) {
    // For example, SingleBud yields dialog_content_single_bud, while TumbleProgressDone, whose
    // inflateLayoutId is null, falls back to dialog_content_default.
    val layoutId = inflateLayoutId ?: R.layout.dialog_content_default

    // The two-argument inflate attaches the new views to contentContainer. Calling inflateContent
    // twice on the same container therefore adds a second copy.
    LayoutInflater.from(contentContainer.context).inflate(layoutId, contentContainer)

    // A custom layout owns its own text, so contentId is ignored here even when set, as with
    // PostActivateFail and the two insufficient-battery entries.
    if (inflateLayoutId != null) {
      return
    }

    // contentId is an open property, so Kotlin cannot smart-cast it after this null check; that is
    // why the cast below is needed. For NoInternet and its objects this reads the override.
    if (contentId != null) {
      // The default layout must hold a TextView with this id; the !! throws NullPointerException
      // when it is absent.
      val textView: TextView = contentContainer.findViewById<TextView>(R.id.dialog_default_content_text)!!
      // The Int overload of setText treats the value as a string resource ID and resolves it. The
      // cast reads the property again rather than reusing the value checked above.
      textView.setText(contentId as Int)
    }
  }

  /**
   * The values held by backButtonBehavior and remindMeLaterButtonBehavior. Both default to
   * Negative, and only SoundLibraryNotEnoughSpace sets the other two values.
   */
  enum class ButtonBehavior {
    Negative,
    Neutral,
    Positive
  }
}
