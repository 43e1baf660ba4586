/*
 * Answers DeviceUtil queries by reading live device state each time a property is read, with
 * nothing cached. Sources are global and system settings, ActivityManager memory info, Debug
 * native heap figures, Build fields and the ConnectivityManager. A settings-backed property
 * returns null when the setting is not found instead of throwing. Each memory property fetches a
 * fresh MemoryInfo, so reading two of them gives values taken at different moments.
 */
package com.tellalin.corporation.bosesleep.util.device

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Debug
import android.provider.Settings
import timber.log.Timber

class AndroidDeviceUtil(val context: Context) : DeviceUtil {

  override val isNetworkAvailable get() = isInternetAvailable(context)
  override val isAirplaneModeOn: Boolean?
    get() {
      return try {
        // Any non-zero stored value counts as on, and 0 counts as off.
        Settings.Global.getInt(
          context.contentResolver,
          Settings.Global.AIRPLANE_MODE_ON
        ) != 0
      } catch (e: Settings.SettingNotFoundException) {
        null
      }
    }

  @Suppress("DEPRECATION")
  override val radiosOffDuringAirplaneMode: String?
    get() {
      return try {
        Settings.Global.getString(
          context.contentResolver,
          Settings.Global.AIRPLANE_MODE_RADIOS
        )
      } catch (e: Settings.SettingNotFoundException) {
        null
      }
    }

  override val isDeviceDisplayOnWhilePluggedIn: Boolean?
    get() {
      return try {
        Settings.Global.getInt(
          context.contentResolver,
          Settings.Global.STAY_ON_WHILE_PLUGGED_IN
        ) != 0
      } catch (e: Settings.SettingNotFoundException) {
        null
      }
    }

  override val isBluetoothOn: Boolean?
    get() {
      return try {
        Settings.Global.getInt(context.contentResolver, Settings.Global.BLUETOOTH_ON) != 0
      } catch (e: Settings.SettingNotFoundException) {
        null
      }
    }

  override val screenOffTimeout: Int?
    get() {
      return try {
        // Returns the stored timeout as is, which Android keeps in milliseconds.
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT)
      } catch (e: Settings.SettingNotFoundException) {
        null
      }
    }

  override val availableDeviceMemory: Long
    get() = getMemoryInfo().availMem
  override val thresholdDeviceMemory: Long
    get() = getMemoryInfo().threshold
  override val totalDeviceMemory: Long
    get() = getMemoryInfo().totalMem

  /**
   * If the service is not an ActivityManager, the safe cast gives null and the new MemoryInfo
   * comes back with Java defaults: zeros and false.
   */
  private fun getMemoryInfo(): ActivityManager.MemoryInfo {
    val result = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(result)
    return result
  }

  override val isLowMemory: Boolean
    get() = getMemoryInfo().lowMemory

  override val nativeHeapAllocatedSize: Long
    get() = Debug.getNativeHeapAllocatedSize()
  override val nativeHeapFreeSize: Long
    get() = Debug.getNativeHeapFreeSize()
  override val nativeHeapTotalSize: Long
    get() = Debug.getNativeHeapSize()
  override val deviceHardware: String?
    get() = Build.HARDWARE
  override val deviceBoard: String?
    get() = Build.BOARD
  override val deviceRadioVersion: String?
    get() = Build.getRadioVersion()

  /**
   * Counts the network as available only if the active network uses Wi-Fi, cellular or Ethernet
   * transport. A network on any other transport gives false.
   */
  private fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var result = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // This early return, like the one for null capabilities, skips the debug log at the end.
      val activeNetwork = connectivityManager.activeNetwork ?: return false
      val networkCapabilities =
        connectivityManager.getNetworkCapabilities(activeNetwork)
      result = if (networkCapabilities == null) {
        return false
      } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
      ) {
        true
      } else {
        false
      }
    } else {
      // Before API 23, the check uses the older active network info type. When that info is null,
      // result stays false.
      connectivityManager.run {
        connectivityManager.activeNetworkInfo?.run {
          result = when (type) {
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_ETHERNET,
            -> true
            else -> false
          }
        }
      }
    }

    Timber.d("Is internet available = $result")
    return result
  }
}
