/*
 * Builds signed image-processor URLs: the resize path is signed with HMAC-SHA1 under
 * THUMBOR_SECURITY_KEY, URL-safe Base64 encoded, and base URL, signature and path are joined. A
 * failure while hashing gives null rather than a partial URL.
 */
package com.tellalin.corporation.bosesleep.content.product

import android.util.Base64
import com.tellalin.corporation.bosesleep.url.UrlProvider
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

object ThumborImageUtils {

    const val THUMBOR_SECURITY_KEY = "THUMBOR_SECURITY_KEY_PLACEHOLDER"

    fun getEncodedImageUrl(
      urlProvider: UrlProvider,
      sourceImageUrl: String,
      imageWidth: Int,
      imageHeight: Int
    ): String? {
        // For width 300, height 200 and source a/b.jpg this yields 300x200/center/a/b.jpg, which
        // is both the signed message and the tail of the result.
        val imageInformation = "$imageWidth" + "x" + "$imageHeight" + "/center/" + sourceImageUrl
        var hashString: String = generateHashWithHmacSHA1(imageInformation, THUMBOR_SECURITY_KEY)
          ?: run {
              Timber.w("generate Hash With HmacSHA1 and secure key is null")
              return null
          }

        return "${urlProvider.getImageProcessorBaseUrl()}$hashString/$imageInformation"
    }

    fun generateHashWithHmacSHA1(message: String, key: String): String? {
        // Returns URL-safe Base64 of the HMAC, trimmed of surrounding whitespace such as the
        // trailing newline Base64 adds without NO_WRAP; any exception from key setup, Mac lookup
        // or hashing is logged and gives null.
        try {
            // Get an hmac_sha1 Mac instance and initialize with the signing key
            val signingKey = SecretKeySpec(key.toByteArray(), "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(signingKey)

            // Compute the hmac on input data bytes
            val rawHmac = mac.doFinal(message.toByteArray())

            // Base64-encode the hmac by using the utility in the SDK
            return Base64.encodeToString(rawHmac, Base64.URL_SAFE).trim()
        } catch (e: Exception) {
            Timber.e("Exception while generating hash")
            return null
        }
    }
}
