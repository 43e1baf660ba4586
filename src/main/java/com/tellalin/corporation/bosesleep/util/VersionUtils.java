/*
 * Compares dotted numeric version strings and pulls the version number out of a build string that
 * carries extra text.
 */
package com.tellalin.corporation.bosesleep.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionUtils {
  public static int compareTo(String lastSavedVersion, String currentVersion) {
    final String[] lastSavedVersionParts = lastSavedVersion.split("\\.");
    final String[] currentVersionParts = currentVersion.split("\\.");

    final int maxLength = lastSavedVersionParts.length > currentVersionParts.length
        ? lastSavedVersionParts.length : currentVersionParts.length;

    for (int i = 0; i < maxLength; i++) {
      // Missing trailing parts count as 0, so "1.2" equals "1.2.0"; non-numeric parts make
      // parseInt throw NumberFormatException.
      final int lastSavedPart = i > lastSavedVersionParts.length - 1 ? 0 : Integer.parseInt(lastSavedVersionParts[i]);
      final int currentPart = i > currentVersionParts.length - 1 ? 0 : Integer.parseInt(currentVersionParts[i]);
      if (lastSavedPart != currentPart) {
        // Returns the gap at the first unequal part: "1.10" against "1.9" gives 10 - 9 = 1.
        return lastSavedPart - currentPart;
      }
    }
    return 0;
  }

  public static String stripVersionHash(String buildVersionWithHash) {
    if (buildVersionWithHash == null || buildVersionWithHash.isEmpty()) {
      return "";
    }

    // The first dot is unescaped and matches any character, and the bracketed class matches dots,
    // digits and '+', so "1.2.3-abc" yields "1.2.3".
    Pattern p = Pattern.compile("\\d+.\\d+[.\\d+]*");
    Matcher m = p.matcher(buildVersionWithHash);

    if (!m.find()) {
      throw new IllegalArgumentException("Build Version must follow format of X.Y.Z");
    }

    return m.group();
  }
}
